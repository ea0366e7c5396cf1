package app.preview;

import android.graphics.Matrix;
import android.view.View;

import com.otaliastudios.zoom.ZoomImageView;

import databinding.PreviewHost;

import java.util.ArrayList;

import lists.Lists;

import runtime.NullChecks;

import app.viewmodel.jobs.MainViewModel;

import zoomengine.ZoomEngine;

public final class ImageUpdateListener implements ZoomEngine.Listener {
    public final /* synthetic */ WallpaperPreviewController controller;
    public final /* synthetic */ PreviewHost binding;

    public ImageUpdateListener(WallpaperPreviewController wallpaperPreviewController, PreviewHost previewHost) {
        this.controller = wallpaperPreviewController;
        this.binding = previewHost;
    }

    @Override
    public final void onUpdate(ZoomEngine engine, Matrix matrix) {
        NullChecks.checkParameter(engine, "engine");
        WallpaperPreviewController previewController = this.controller;

        // Reports only while active and while the still-image view is showing, so a hidden image
        // engine cannot overwrite the offsets.
        if (previewController.active && ((ZoomImageView) this.binding.myZoomageViewImage).getVisibility() == View.VISIBLE) {
            // List order is zoom, panX, panY, the same order the other reporters use.
            ArrayList offsets = Lists.arrayListOf(new Float[]{Float.valueOf(engine.getZoom()), Float.valueOf(engine.getPanX()), Float.valueOf(engine.getPanY())});

            MainViewModel mainViewModel = previewController.callback;
            if (mainViewModel != null) {
                mainViewModel.setWallpaperOffsets("OnUpdateImage", offsets);
            }
        }
    }

    @Override
    public final void onIdle(ZoomEngine engine) {
        // Idle events carry nothing to report.
        NullChecks.checkParameter(engine, "engine");
    }
}
