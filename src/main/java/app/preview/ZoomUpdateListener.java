/*
 * Forwards each zoom engine update to the controller's MainViewModel callback as a list of zoom,
 * pan X and pan Y, tagged "OnUpdate Gif". It does this only while the controller is active and the
 * host's cover image view is visible. An idle notification only checks that the engine is
 * non-null.
 */
package app.preview;

import android.graphics.Matrix;

import databinding.PreviewHost;

import app.viewmodel.jobs.MainViewModel;
import com.otaliastudios.zoom.ZoomEngine;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.zoom.ZoomImageView;

public final class ZoomUpdateListener implements ZoomEngine.Listener {
    public final WallpaperPreviewController controller;
    public final PreviewHost holder;

    public ZoomUpdateListener(WallpaperPreviewController wallpaperPreviewController, PreviewHost viewBinding) {
        this.controller = wallpaperPreviewController;
        this.holder = viewBinding;
    }

    @Override
    public final void onUpdate(ZoomEngine engin, Matrix matrix) {
        Intrinsics.checkNotNullParameter(engin, "engine");
        WallpaperPreviewController wallpaperPreviewController = this.controller;
        // Visibility 0 is View.VISIBLE, so updates that arrive while the cover is invisible or
        // gone are dropped. A null callback also drops them.
        if (wallpaperPreviewController.active && ((ZoomImageView) this.holder.coverImageView).getVisibility() == 0) {
            MainViewModel listener = wallpaperPreviewController.callback;
            if (listener != null) {
                // The values are read at the moment of each update. For example, zoom 1.5 with pan
                // (-40, 0) is sent as [1.5, -40.0, 0.0].
                Float scale = engin.getZoom();
                Float panX = engin.getPanX();
                Float panY = engin.getPanY();
                listener.setWallpaperOffsets("OnUpdate Gif", CollectionsKt.arrayListOf(new Float[]{scale, panX, panY}));
            }
        }
    }

    @Override
    public final void onIdle(ZoomEngine engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
    }
}
