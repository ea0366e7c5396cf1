package app.preview;

import binding.PreviewHost;

import com.otaliastudios.zoom.ZoomSurfaceView;

import app.clockface.DispatchRunnable;

import zf.g1_2;

public final class VideoSurfaceReadyListener implements g1_2.b_2 {
    public final WallpaperPreviewController controller;
    public final PreviewHost holder;

    public VideoSurfaceReadyListener(WallpaperPreviewController wallpaperPreviewController, PreviewHost viewHolder) {
        this.controller = wallpaperPreviewController;
        this.holder = viewHolder;
    }

    /**
     * Same as VideoSurfaceListener, except state 3 posts a DispatchRunnable built with 1.
     */
    @Override
    public final void G(int i) {
        if (i == 3) {
            ((ZoomSurfaceView) this.holder.videoSurfaceView).post(new DispatchRunnable(this.holder, 1, this.controller));
        }
    }

    @Override
    public final void a(qh.p videoSize) {
        yq.k_2.g(videoSize, "videoSize");
        // The size goes to the controller's current binding. A null binding or null surface view
        // ignores it.
        PreviewHost binding = this.controller.binding;
        if (binding != null) {
            ZoomSurfaceView surfaceView = (ZoomSurfaceView) binding.videoSurfaceView;
            if (surfaceView != null) {
                int width = videoSize.g;
                int height = videoSize.r;
                surfaceView.c(width, height);
            }
        }
    }
}
