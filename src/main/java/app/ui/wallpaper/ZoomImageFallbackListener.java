package app.ui.wallpaper;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import databinding.WallpaperBinding;

import imageloader.ImageListener;

import imagerequest.ImageLoadRequest;
import imagerequest.ImageLoadResult;

/**
 * ImageListener for a fallback ZoomImageView.
 * Applies zoom and pan parameters to a secondary ZoomImageView.
 *
 * Fields:
 *   binding - The wallpaper view binding containing the fallback ZoomImageView.
 *   wallPaperItem - The wallpaper item with saved zoom/pan parameters.
 */
public final class ZoomImageFallbackListener implements ImageListener {
    public final WallpaperBinding binding;
    public final WallPaperItem wallPaperItem;

    public ZoomImageFallbackListener(WallpaperBinding binding, WallPaperItem wallPaperItem) {
        this.binding = binding;
        this.wallPaperItem = wallPaperItem;
    }

    /**
     * Every loader callback except onSuccess leaves the fallback view untouched.
     */
    @Override
    public final void d() {}

    @Override
    public final void c() {}

    @Override
    public final void a() {}

    @Override
    public final void o() {}

    @Override
    public final void m() {}

    @Override
    public final void j() {}

    @Override
    public final void l() {}

    @Override
    public final void g() {}

    @Override
    public final void n() {}

    @Override
    public final void h() {}

    @Override
    public final void i() {}

    @Override
    public final void p() {}

    @Override
    public final void f() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onStart() {}

    /**
     * Request and result are not read. Only the saved item values position the view.
     */
    @Override
    public final void onSuccess(ImageLoadRequest request, ImageLoadResult result) {
        WallpaperBinding wallpaperBinding = this.binding;
        // Same as the primary view but on zoomImageFallback: zoom, pan X, pan Y, each defaulting
        // to 0f when missing.
        wallpaperBinding.zoomImageFallback.moveTo(wallPaperItem.getZoom() != null ? ((Float) wallPaperItem.getZoom()).floatValue() : 0.0f,
                wallPaperItem.getPanX() != null ? ((Float) wallPaperItem.getPanX()).floatValue() : 0.0f,
                wallPaperItem.getPanY() != null ? ((Float) wallPaperItem.getPanY()).floatValue() : 0.0f, true);
    }


}
