/*
 * Player listener that keeps a wallpaper video in line with its saved settings. Each
 * playback-state change queues a zoom and pan restore on the surface view. Each position jump
 * seeks back to the start once the end point is reached, so the range loops. Video size changes
 * become the zoom surface's content size. The player and binding are read from the owning
 * controller on every callback, and a null one is skipped.
 */
package app.garbenor.settings;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import com.otaliastudios.zoom.ZoomSurfaceView;

import databinding.ClockFaceViewBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.video.VideoSize;

public final class WallpaperPlayerListener implements Player.Listener {
    public final LiveClockFaceController owner;
    public final ClockFaceViewBinding view;
    public final WallPaperItem item;

    public WallpaperPlayerListener(LiveClockFaceController liveClockFaceController, ClockFaceViewBinding clockFaceViewBinding, WallPaperItem wallPaperItem) {
        this.owner = liveClockFaceController;
        this.view = clockFaceViewBinding;
        this.item = wallPaperItem;
    }

    @Override // player.Player.Listener
    public final void onPlaybackStateChanged(int reason) {
        // Posting queues syncZoom on the view's message queue, so it runs later on the view's
        // thread, not inside the player callback.
        this.view.surfaceView.post(() -> ZoomPlayerListener.syncZoom(this.view, this.item));
    }

    @Override // player.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        LiveClockFaceController controller = this.owner;
        WallPaperItem wallpaperItem = this.item;
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        ExoPlayer layoutObserver = controller.player;
        long currentPosition = layoutObserver != null ? layoutObserver.getCurrentPosition() : 0L;
        Long endPoint = wallpaperItem.getEndPoint();
        // The end point falls back to the item's duration, then to 1000 ms. Example: endPoint
        // null, duration 8000, position 8010 seeks to startPoint, or to 0 when that is null.
        if (endPoint == null && (endPoint = wallpaperItem.getDuration()) == null) {
            endPoint = 1000L;
        }
        // Uses >= so a position that has already run past the end is caught as well as one exactly
        // at it.
        if (currentPosition >= endPoint.longValue()) {
            ExoPlayer videoPlayer = controller.player;
            if (videoPlayer != null) {
                Long startPoint = wallpaperItem.getStartPoint();
                videoPlayer.seekTo(startPoint != null ? startPoint.longValue() : 0L);
            }
        }
    }

    @Override // player.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
        LiveClockFaceController controller = this.owner;
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // Resizes the controller's current binding, not this listener's own view field; the null
        // checks let a torn-down controller skip the update.
        ClockFaceViewBinding clockFaceViewBinding = controller.binding;
        if (clockFaceViewBinding != null) {
            ZoomSurfaceView zoomSurfaceView = clockFaceViewBinding.surfaceView;
            if (zoomSurfaceView != null) {
                zoomSurfaceView.setContentSize(videoSize.width, videoSize.height);
            }
        }
    }
}
