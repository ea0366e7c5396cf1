/*
 * Listens to the wallpaper's ExoPlayer to keep its looped range and framing. Playback-state
 * changes queue syncZoom on the surface view, position jumps seek back to the start point once the
 * end point is reached, and size changes reset the zoom surface's content size. syncZoom is static
 * and package-visible, so WallpaperPlayerListener reuses it.
 */
package app.garbenor.settings;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import com.otaliastudios.zoom.ZoomSurfaceView;

import databinding.ClockFaceViewBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.video.VideoSize;

public final class ZoomPlayerListener implements Player.Listener {
    public final LiveClockFaceController owner;
    public final ClockFaceViewBinding view;
    public final WallPaperItem item;

    public ZoomPlayerListener(LiveClockFaceController owner, ClockFaceViewBinding view, WallPaperItem item) {
        this.owner = owner;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onPlaybackStateChanged(int reason) {
        ClockFaceViewBinding binding = view;
        WallPaperItem zoom = item;

        ZoomSurfaceView z;

        z = binding.surfaceView;

        // The binding and item are captured in locals so the posted lambda uses the values from
        // when it was queued.
        z.post(() -> syncZoom(binding, zoom));
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        LiveClockFaceController owner = this.owner;
        WallPaperItem wallPaper =  item;

        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        ExoPlayer layoutObserver = owner.player;
        // Without a player the position counts as 0, which is below any end point of at least 1,
        // so no seek follows.
        long currentPosition = layoutObserver != null ? layoutObserver.getCurrentPosition() : 0L;

        Long endPoint = wallPaper.getEndPoint();

        // Fallback end in ms when neither an end point nor a duration is saved.
        long kt = 1000;


        // The assignment inside the condition replaces a null endPoint with the duration before
        // comparing. Example: both null, position 1200 is at least 1000, so playback seeks back.
        if (currentPosition >= (endPoint == null && (endPoint = wallPaper.getDuration()) == null ? kt : endPoint)) {

            ExoPlayer videoPlayer = owner.player;

            if (videoPlayer != null) {
                Long startPoint = wallPaper.getStartPoint();

                long kkt = 0;

                // Seeks to the saved start point, or to 0 when none is saved.
                videoPlayer.seekTo(startPoint != null ? startPoint.longValue() : kkt);
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // Reads the owner's binding at call time, not the view field, so a binding the controller
        // has cleared is skipped.
        ClockFaceViewBinding clockFaceViewBinding = owner.binding;
        if (clockFaceViewBinding != null) {
            ZoomSurfaceView zoomSurfaceView = clockFaceViewBinding.surfaceView;
            if (zoomSurfaceView != null) {
                zoomSurfaceView.setContentSize(videoSize.width, videoSize.height);
            }
        }
    }

    // SeekZoomRunnable's kind 0, written here: that dispatcher's other kind forwards ExoPlayer
    // decoder events through a private field, so it stays out of the build. Re-applies the item's
    // saved zoom and pan (defaults 1 and 0) unless the view already shows them.
    static void syncZoom(ClockFaceViewBinding binding, WallPaperItem item) {
        ZoomSurfaceView view = binding.surfaceView;
        Float zoom = item.getZoom(), panX = item.getPanX(), panY = item.getPanY();
        if (!Intrinsics.areEqual(view.getZoom(), zoom) || !Intrinsics.areEqual(view.getPanX(), panX) || !Intrinsics.areEqual(view.getPanY(), panY)) {
            // Example: saved zoom 2, panX null, panY 0.25 on a view at zoom 1 calls moveTo(2, 0,
            // 0.25, false).
            view.moveTo(zoom != null ? zoom : 1f, panX != null ? panX : 0f, panY != null ? panY : 0f, false);
        }
    }
}
