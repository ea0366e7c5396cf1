/*
 * Listens to an ExoPlayer for the preview video. When playback becomes ready, it posts a step that
 * moves the host's zoom surface to the controller's kept scale and previous X and Y, and then
 * registers the controller's engine listener. On each video size change, it gives the new width
 * and height to the surface as its content size.
 */
package app.preview;

import databinding.PreviewHost;

import com.otaliastudios.zoom.ZoomSurfaceView;


import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSurfaceReadyListener implements Player.Listener {
    public final WallpaperPreviewController controller;
    public final PreviewHost holder;

    public VideoSurfaceReadyListener(WallpaperPreviewController wallpaperPreviewController, PreviewHost viewHolder) {
        this.controller = wallpaperPreviewController;
        this.holder = viewHolder;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // State 3 is Player.STATE_READY, so the idle, buffering and ended states do nothing here.
        if (i == 3) {
                        // DispatchRunnable kind 1 (a merged dispatcher, left out), written in place: the video
            // goes to the kept zoom and pan, then the zoom listener reports its changes.
            ZoomSurfaceView surface = (ZoomSurfaceView) this.holder.videoSurfaceView;
            WallpaperPreviewController controller = this.controller;
            // The move is queued on the view with post, so it runs later on the view's thread and
            // not inside this player callback.
            surface.post(() -> {
                surface.moveTo(controller.scale, controller.previousX, controller.previousY, true);
                surface.getEngine().addListener(controller.engineListener);
            });
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // The binding is read from the controller at call time, and a null binding or surface view
        // leaves the size unapplied. For example, a 1920 by 1080 video sets a content size of 1920
        // by 1080.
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
