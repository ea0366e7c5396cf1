/*
 * Function that hides the swipe-up gesture image of OverlayPermissionFragment and moves it
 * vertically by a dimension resource chosen from the device checks in BillingSkus.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.billing.BillingSkus;

public final class SwipeUpTranslator extends Lambda implements Function1 {

    public final OverlayPermissionFragment fragment;

    public SwipeUpTranslator(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImageView gestureSwipeUpSamsung = (ImageView) obj;
        Intrinsics.checkNotNullParameter(gestureSwipeUpSamsung, "gestureSwipeUpSamsung");
        gestureSwipeUpSamsung.setAlpha(0.0f);
        boolean isOppoDevice = BillingSkus.isOppoDevice();
        OverlayPermissionFragment onboardingFragment = this.fragment;
        // isOppoDevice is tested first and isVivo second, so a device passing both gets
        // translate_up_dimen_oppo and one passing neither gets translate_up_dimen; getDimension
        // returns pixels for the current display.
        gestureSwipeUpSamsung.setTranslationY(isOppoDevice ? onboardingFragment.getResources().getDimension(R.dimen.translate_up_dimen_oppo) : BillingSkus.isVivo() ? onboardingFragment.getResources().getDimension(R.dimen.widget_up_translate_vivo) : onboardingFragment.getResources().getDimension(R.dimen.translate_up_dimen));
        return Unit.INSTANCE;
    }
}
