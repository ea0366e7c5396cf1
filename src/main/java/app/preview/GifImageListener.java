package app.preview;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import coil.EventListener;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.otaliastudios.zoom.ZoomImageView;

import databinding.PreviewHost;

/**
 * Missing from the tree (the GIF path of WallpaperPreviewController names it; PreviewImageListener
 * and CoverImageListener are the same listener for the image views, written against Coil's shrunk
 * listener): once loaded, the view moves to the item's saved zoom and pan (1 and 0 when missing).
 */
public final class GifImageListener implements EventListener {
    public final ZoomImageView view;
    public final WallPaperItem item;

    public GifImageListener(PreviewHost host, WallPaperItem item) {
        this(host.myZoomageViewGif, item);
    }

    public GifImageListener(ZoomImageView view, WallPaperItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        Float zoom = item.getZoom();
        Float panX = item.getPanX();
        Float panY = item.getPanY();
        view.moveTo(zoom != null ? zoom : 1.0f, panX != null ? panX : 0.0f, panY != null ? panY : 0.0f, true);
    }
}
