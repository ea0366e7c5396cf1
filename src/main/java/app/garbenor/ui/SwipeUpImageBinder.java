package app.garbenor.ui;

import android.widget.ImageView;

import app.subscribe.billing.BillingSkus;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

/**
 * Shifts the swipe-up image vertically by a dimension resource. The Oppo variant is used when
 * isOppoDevice() is true.
 */
public final class SwipeUpImageBinder extends yq.l implements xq.l {
    public final OverlayPermissionFragment host;

    public SwipeUpImageBinder(OverlayPermissionFragment overlayPermissionFragment) {
        super(1);
        this.host = overlayPermissionFragment;
    }

    @Override // xq.l
    public final Object b(Object obj) {
        ImageView imgWidgetSwipeUp = (ImageView) obj;
        yq.k_2.g(imgWidgetSwipeUp, "imgWidgetSwipeUp");
        // getDimension returns the size in pixels.
        imgWidgetSwipeUp.setTranslationY(this.host.getResources().getDimension(BillingSkus.isOppoDevice() ? R.dimen.translate_up_dimen_oppo : R.dimen.translate_up_dimen));
        return kq.n.a;
    }
}
