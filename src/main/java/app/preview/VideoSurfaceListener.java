package app.preview;

import databinding.PreviewHost;

import com.otaliastudios.zoom.ZoomSurfaceView;


import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSurfaceListener implements Player.Listener {
    public final WallpaperPreviewController controller;
    public final PreviewHost holder;

    public VideoSurfaceListener(WallpaperPreviewController wallpaperPreviewController, PreviewHost viewHolder) {
        this.controller = wallpaperPreviewController;
        this.holder = viewHolder;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Only state 3 queues work. Posting to the surface view runs the CommandRunnable on that
        // view's UI thread, after this callback returns.
        if (i == 3) {
                        // CommandRunnable kind 2 (a merged dispatcher, left out), written in place: the video
            // goes back to the kept zoom and pan, and the zoom listener is added again (it was
            // left off on this reused-player path).
            ZoomSurfaceView surface = (ZoomSurfaceView) this.holder.videoSurfaceView;
            WallpaperPreviewController controller = this.controller;
            surface.post(() -> {
                surface.moveTo(controller.scale, controller.previousX, controller.previousY, true);
                surface.getEngine().addListener(controller.engineListener);
            });
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // This reads the controller's current binding, not the stored holder. If the binding or
        // its surface view is null, the size is ignored.
        PreviewHost binding = this.controller.binding;
        if (binding != null) {
            ZoomSurfaceView surfaceView = (ZoomSurfaceView) binding.videoSurfaceView;
            if (surfaceView != null) {
                int width = videoSize.width;
                int height = videoSize.height;
                surfaceView.setContentSize(width, height);
            }
        }
    }
}
