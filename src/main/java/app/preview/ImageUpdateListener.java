/*
 * Reports pan and zoom changes of the still-image preview view to the view model; the controller
 * factory registers it on that view's zoom engine.
 */
package app.preview;

import android.graphics.Matrix;
import android.view.View;

import com.otaliastudios.zoom.ZoomImageView;

import databinding.PreviewHost;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.jobs.MainViewModel;

import com.otaliastudios.zoom.ZoomEngine;

public final class ImageUpdateListener implements ZoomEngine.Listener {
    public final /* synthetic */ WallpaperPreviewController controller;
    public final /* synthetic */ PreviewHost binding;

    public ImageUpdateListener(WallpaperPreviewController wallpaperPreviewController, PreviewHost previewHost) {
        this.controller = wallpaperPreviewController;
        this.binding = previewHost;
    }

    @Override
    public final void onUpdate(ZoomEngine engine, Matrix matrix) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        WallpaperPreviewController previewController = this.controller;

        // Updates are dropped while the controller is inactive or the image view is hidden, so
        // another asset type shown in its place sends no image offsets.
        if (previewController.active && ((ZoomImageView) this.binding.myZoomageViewImage).getVisibility() == View.VISIBLE) {
            // The order is zoom, panX, panY, sent with the tag "OnUpdateImage".
            ArrayList offsets = CollectionsKt.arrayListOf(new Float[]{Float.valueOf(engine.getZoom()), Float.valueOf(engine.getPanX()), Float.valueOf(engine.getPanY())});

            MainViewModel mainViewModel = previewController.callback;
            if (mainViewModel != null) {
                mainViewModel.setWallpaperOffsets("OnUpdateImage", offsets);
            }
        }
    }

    @Override
    public final void onIdle(ZoomEngine engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
    }
}
