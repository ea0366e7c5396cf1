package app.clockface.preview;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import binding.PreviewContainer;

import coil.EventListener;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.otaliastudios.zoom.ZoomImageView;

/**
 * Missing from the tree (ClockFaceUpdater names it; app.preview.PreviewImageListener is the same
 * listener for the edit preview): once the image is loaded, moves the image view to the item's
 * saved zoom and pan (zoom 1 and pan 0 when missing).
 */
public class ImageLoadListener implements EventListener {
    public final PreviewContainer views;
    public final WallPaperItem item;

    public ImageLoadListener(PreviewContainer views, WallPaperItem item) {
        this.views = views;
        this.item = item;
    }

    protected ZoomImageView target() {
        return views.imageView;
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        Float zoom = item.getZoom();
        Float panX = item.getPanX();
        Float panY = item.getPanY();
        target().moveTo(zoom != null ? zoom : 1.0f, panX != null ? panX : 0.0f, panY != null ? panY : 0.0f, true);
    }
}
