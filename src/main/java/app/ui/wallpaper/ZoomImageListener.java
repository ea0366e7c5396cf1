package app.ui.wallpaper;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import databinding.WallpaperBinding;

import imageloader.ImageListener;

import imagerequest.ImageLoadRequest;
import imagerequest.ImageLoadResult;

/**
 * Listener implementation for zooming and panning of the image when it is loaded.
 * This sets the zoom and pan parameters on the ZoomImageView according to the stored values.
 *
 * Fields:
 *   binding - The wallpaper view binding holding the zoom image view.
 *   wallPaperItem - The wallpaper item containing saved zoom and pan values.
 */
public final class ZoomImageListener implements ImageListener {
    public final WallpaperBinding binding;
    public final WallPaperItem wallPaperItem;

    public ZoomImageListener(WallpaperBinding binding, WallPaperItem wallPaperItem) {
        this.binding = binding;
        this.wallPaperItem = wallPaperItem;
    }

    /**
     * Every loader callback except onSuccess leaves the view untouched.
     */
    @Override
    public final void d() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {

    }

    /**
     * Request and result are not read. The saved item values alone decide the position.
     */
    @Override
    public final void onSuccess(ImageLoadRequest request, ImageLoadResult result) {
        WallpaperBinding wallpaperBinding = this.binding;
        // Arguments go in the order zoom, pan X, pan Y, and each missing value becomes 0f. The
        // item is read only when the load succeeds, so it reflects its state at that moment.
        wallpaperBinding.zoomImage.moveTo(wallPaperItem.getZoom() != null ? ((Float) wallPaperItem.getZoom()).floatValue() : 0.0f,
                wallPaperItem.getPanX() != null ? ((Float) wallPaperItem.getPanX()).floatValue() : 0.0f,
                wallPaperItem.getPanY() != null ? ((Float) wallPaperItem.getPanY()).floatValue() : 0.0f, true);
    }
}
