package app.preview;

import binding.PreviewHost;

import com.otaliastudios.zoom.ZoomSurfaceView;

import app.room.CommandRunnable;

import zf.g1_2;

public final class VideoSurfaceListener implements g1_2.b_2 {
    public final WallpaperPreviewController controller;
    public final PreviewHost holder;

    public VideoSurfaceListener(WallpaperPreviewController wallpaperPreviewController, PreviewHost viewHolder) {
        this.controller = wallpaperPreviewController;
        this.holder = viewHolder;
    }

    @Override
    public final void G(int i) {
        // Only state 3 queues work. Posting to the surface view runs the CommandRunnable on that
        // view's UI thread, after this callback returns.
        if (i == 3) {
            ((ZoomSurfaceView) this.holder.videoSurfaceView).post(new CommandRunnable(this.holder, 2, this.controller));
        }
    }

    @Override
    public final void a(qh.p videoSize) {
        yq.k_2.g(videoSize, "videoSize");
        // This reads the controller's current binding, not the stored holder. If the binding or
        // its surface view is null, the size is ignored.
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
