/*
 * Coil event listener that, once an image request succeeds, moves the fallback zoom image view to
 * the zoom and pan saved on a wallpaper item. Only onSuccess has a body; every other callback is
 * empty.
 */
package app.ui.wallpaper;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import databinding.WallpaperBinding;

import coil.EventListener;

import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * ImageListener for a fallback ZoomImageView.
 * Applies zoom and pan parameters to a secondary ZoomImageView.
 *
 * Fields:
 *   binding - The wallpaper view binding containing the fallback ZoomImageView.
 *   wallPaperItem - The wallpaper item with saved zoom/pan parameters.
 */
public final class ZoomImageFallbackListener implements EventListener {
    public final WallpaperBinding binding;
    public final WallPaperItem wallPaperItem;

    public ZoomImageFallbackListener(WallpaperBinding binding, WallPaperItem wallPaperItem) {
        this.binding = binding;
        this.wallPaperItem = wallPaperItem;
    }

    /**
     * This method and the other one-letter methods below have empty bodies, so they react to
     * nothing.
     */
    public final void d() {}

    public final void c() {}

    public final void a() {}

    public final void o() {}

    public final void m() {}

    public final void j() {}

    public final void l() {}

    public final void g() {}

    public final void n() {}

    public final void h() {}

    public final void i() {}

    public final void p() {}

    public final void f() {
    }

    public final void e() {
    }

    public final void onCancel() {}

    public final void onStart() {}

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        WallpaperBinding wallpaperBinding = this.binding;
        // The item's getters are read when the load succeeds, not at construction, and any missing
        // zoom or pan becomes 0, so an item whose zoom, panX and panY are all null is moved with
        // 0, 0 and 0.
        wallpaperBinding.zoomImageFallback.moveTo(wallPaperItem.getZoom() != null ? ((Float) wallPaperItem.getZoom()).floatValue() : 0.0f,
                wallPaperItem.getPanX() != null ? ((Float) wallPaperItem.getPanX()).floatValue() : 0.0f,
                wallPaperItem.getPanY() != null ? ((Float) wallPaperItem.getPanY()).floatValue() : 0.0f, true);
    }


}
