/*
 * A player listener that ClockFaceUpdater adds when it first builds the player. It restores the
 * wallpaper item's zoom after playback state changes, seeks to the start point when a
 * discontinuity lands at or past the end point, and passes the video size to the surface.
 * ClockFaceUpdater does not keep it, so it stays on the player after the item changes.
 */
package app.clockface.preview;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import binding.PreviewContainer;

import com.otaliastudios.zoom.ZoomSurfaceView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

public final class WallpaperVideoRetryListener implements Player.Listener {
    public final ClockFacePreview provider;
    /**
     * The views holding the zoom surface, used only to post the zoom restore.
     */
    public final PreviewContainer playerView;
    public final WallPaperItem item;

    public WallpaperVideoRetryListener(ClockFacePreview clockFacePreview, PreviewContainer clockFaceViews, WallPaperItem wallPaperItem) {
        this.provider = clockFacePreview;
        this.playerView = clockFaceViews;
        this.item = wallPaperItem;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Posted to the surface, so restoreVideoZoom runs in a later UI message rather than inside
        // the player callback.
        this.playerView.surfaceView.post(() -> ClockFacePreview.restoreVideoZoom(this.playerView, this.item));
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        ExoPlayer player = this.provider.scope;
        // With no player, the position counts as 0, so no seek follows unless the end point is 0
        // or below.
        long currentPosition = player != null ? player.getCurrentPosition() : 0;
        Long endPoint = this.item.getEndPoint();
        if (endPoint == null) {
            // The end point falls back to the duration, and to 1000 ms when both are null. For
            // example, with an end point of 6000 and a position of 6000, the check holds and the
            // player seeks back.
            endPoint = this.item.getDuration();
        }
        // Loop back to the start point once the end point is reached.
        if (currentPosition >= (endPoint != null ? endPoint.longValue() : 1000)) {
            ExoPlayer seekPlayer = this.provider.scope;
            if (seekPlayer != null) {
                // A null start point seeks to 0.
                seekPlayer.seekTo(this.item.getStartPoint() != null ? this.item.getStartPoint().longValue() : 0);
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        ZoomSurfaceView zoomSurfaceView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        PreviewContainer previewContainer = this.provider.previewContainer;
        if (previewContainer != null && (zoomSurfaceView = previewContainer.surfaceView) != null) {
            // Passes the video's pixel size, such as 1280 by 720, to the zoom view as its content
            // size.
            zoomSurfaceView.setContentSize((float) videoSize.width, (float) videoSize.height);
        }
    }
}
