package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

/**
 * Sets the swipe-left image to invisible and offsets it horizontally by widget_right_translate
 * pixels.
 */
public final class SwipeLeftImageBinder extends yq.l implements xq.l {
    public final OverlayPermissionFragment host;

    public SwipeLeftImageBinder(OverlayPermissionFragment overlayPermissionFragment) {
        super(1);
        this.host = overlayPermissionFragment;
    }

    @Override // xq.l
    public final Object b(Object obj) {
        ImageView gestureSwipeLeft = (ImageView) obj;
        yq.k_2.g(gestureSwipeLeft, "gestureSwipeLeft");
        gestureSwipeLeft.setAlpha(0.0f);
        gestureSwipeLeft.setTranslationX(this.host.getResources().getDimension(R.dimen.widget_right_translate));
        return kq.n.a;
    }
}
