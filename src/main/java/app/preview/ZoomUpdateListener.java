package app.preview;

import android.graphics.Matrix;

import binding.PreviewHost;

import callbacks.PreviewCallback;

import com.otaliastudios.zoom.ZoomImageView;

public final class ZoomUpdateListener implements yo.e.b_2 {
    public final WallpaperPreviewController controller;
    public final PreviewHost holder;

    public ZoomUpdateListener(WallpaperPreviewController wallpaperPreviewController, PreviewHost viewBinding) {
        this.controller = wallpaperPreviewController;
        this.holder = viewBinding;
    }

    @Override
    public final void a(yo.e engin, Matrix matrix) {
        yq.k_2.g(engin, "engine");
        WallpaperPreviewController wallpaperPreviewController = this.controller;
        // Offsets are reported only while the controller is active and the cover image is visible
        // (0 is View.VISIBLE). Updates from a hidden cover are dropped.
        if (wallpaperPreviewController.active && ((ZoomImageView) this.holder.coverImageView).getVisibility() == 0) {
            PreviewCallback listener = wallpaperPreviewController.callback;
            if (listener != null) {
                // A null callback skips the report. The list order is scale, pan X, pan Y.
                Float scale = engin.k();
                Float panX = engin.g();
                Float panY = engin.h();
                listener.setWallpaperOffsets("OnUpdate Gif", co.b_2.k(new Float[]{scale, panX, panY}));
            }
        }
    }

    @Override
    public final void b(yo.e engine) {
        yq.k_2.g(engine, "engine");
    }
}
