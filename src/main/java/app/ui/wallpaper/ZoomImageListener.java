package app.ui.wallpaper;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import databinding.WallpaperBinding;

import coil.EventListener;

import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * Listener implementation for zooming and panning of the image when it is loaded.
 * This sets the zoom and pan parameters on the ZoomImageView according to the stored values.
 *
 * Fields:
 *   binding - The wallpaper view binding holding the zoom image view.
 *   wallPaperItem - The wallpaper item containing saved zoom and pan values.
 */
public final class ZoomImageListener implements EventListener {
    public final WallpaperBinding binding;
    public final WallPaperItem wallPaperItem;

    public ZoomImageListener(WallpaperBinding binding, WallPaperItem wallPaperItem) {
        this.binding = binding;
        this.wallPaperItem = wallPaperItem;
    }

    /**
     * Every loader callback except onSuccess leaves the view untouched.
     */
    public final void d() {
    }

    public final void c() {
    }

    public final void a() {
    }

    public final void o() {
    }

    public final void m() {
    }

    public final void j() {
    }

    public final void l() {
    }

    public final void g() {
    }

    public final void n() {
    }

    public final void h() {
    }

    public final void i() {
    }

    public final void p() {
    }

    public final void f() {
    }

    public final void e() {
    }

    public final void onCancel() {
    }

    public final void onStart() {

    }

    /**
     * Request and result are not read. The saved item values alone decide the position.
     */
    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        WallpaperBinding wallpaperBinding = this.binding;
        // Arguments go in the order zoom, pan X, pan Y, and each missing value becomes 0f. The
        // item is read only when the load succeeds, so it reflects its state at that moment.
        wallpaperBinding.zoomImage.moveTo(wallPaperItem.getZoom() != null ? ((Float) wallPaperItem.getZoom()).floatValue() : 0.0f,
                wallPaperItem.getPanX() != null ? ((Float) wallPaperItem.getPanX()).floatValue() : 0.0f,
                wallPaperItem.getPanY() != null ? ((Float) wallPaperItem.getPanY()).floatValue() : 0.0f, true);
    }
}
