package app.clockface.preview;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import binding.PreviewContainer;

import com.otaliastudios.zoom.ZoomImageView;

/**
 * Missing from the tree (ClockFaceUpdater names it): ImageLoadListener for the GIF view
 * (secondaryImageView) that GIFs (asset type 2) load into.
 */
public final class SecondaryImageLoadListener extends ImageLoadListener {
    public SecondaryImageLoadListener(PreviewContainer views, WallPaperItem item) {
        super(views, item);
    }

    @Override
    protected ZoomImageView target() {
        return views.secondaryImageView;
    }
}
