/*
 * Moves the swipe-up image along Y by a dimension from the host fragment's resources. It uses
 * translate_up_dimen_oppo when BillingSkus.isOppoDevice() is true and translate_up_dimen
 * otherwise. Unlike the left-swipe binder, it leaves alpha unchanged.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import app.subscribe.billing.BillingSkus;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

public final class SwipeUpImageBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OverlayPermissionFragment host;

    public SwipeUpImageBinder(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.host = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imgWidgetSwipeUp = (ImageView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgWidgetSwipeUp, "imgWidgetSwipeUp");
        // The host fragment must be attached, since getResources needs its context. The resulting
        // offset is in pixels.
        imgWidgetSwipeUp.setTranslationY(this.host.getResources().getDimension(BillingSkus.isOppoDevice() ? R.dimen.translate_up_dimen_oppo : R.dimen.translate_up_dimen));
        return kotlin.Unit.INSTANCE;
    }
}
