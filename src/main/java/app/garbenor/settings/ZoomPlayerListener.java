package app.garbenor.settings;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import com.otaliastudios.zoom.ZoomSurfaceView;

import databinding.ClockFaceViewBinding;

import player.LayoutObserver;
import player.Player;
import player.VideoPlayer;

import runtime.Intrinsics;

import video.VideoSize;

/**
 * Loops the wallpaper video between saved start and end points and keeps the saved zoom and pan
 * applied. It uses SeekZoomRunnable for the sync.
 */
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

        z.post(new SeekZoomRunnable(binding, 0, zoom));
    }

    @Override
    public final void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        LiveClockFaceController owner = this.owner;
        WallPaperItem wallPaper =  item;

        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        LayoutObserver layoutObserver = owner.player;
        long currentPosition = layoutObserver != null ? layoutObserver.getCurrentPosition() : 0L;

        Long endPoint = wallPaper.getEndPoint();

        long kt = 1000;


        // The end point falls back to the duration, then to 1000. Reaching it seeks back to the
        // start point, or 0.
        if (currentPosition >= (endPoint == null && (endPoint = wallPaper.getDuration()) == null ? kt : endPoint)) {

            VideoPlayer videoPlayer = owner.player;

            if (videoPlayer != null) {
                Long startPoint = wallPaper.getStartPoint();

                long kkt = 0;

                videoPlayer.seekTo(startPoint != null ? startPoint.longValue() : kkt);
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // Reads the controller's current binding, so a cleared binding skips the resize.
        ClockFaceViewBinding clockFaceViewBinding = owner.binding;
        if (clockFaceViewBinding != null) {
            ZoomSurfaceView zoomSurfaceView = clockFaceViewBinding.surfaceView;
            if (zoomSurfaceView != null) {
                zoomSurfaceView.c(videoSize.width, videoSize.height);
            }
        }
    }

}
