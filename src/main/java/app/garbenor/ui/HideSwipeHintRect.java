package app.garbenor.ui;

import android.widget.ImageView;

/**
 * Singleton that makes the image fully transparent. Only alpha changes, so its size and visibility
 * stay as they are.
 */
public final class HideSwipeHintRect extends yq.l implements xq.l {
    public static final HideSwipeHintRect INSTANCE = new HideSwipeHintRect();

    public HideSwipeHintRect() {
        super(1);
    }

    @Override // xq.l
    public final Object b(Object obj) {
        ImageView imageView = (ImageView) obj;
        yq.k_2.g(imageView, "rectangleRedSwipeUp");
        imageView.setAlpha(0.0f);
        return kq.n.a;
    }
}
