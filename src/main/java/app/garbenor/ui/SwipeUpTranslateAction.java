/*
 * Action that sets the vertical translation of the given ImageView to one of three dimension
 * resources, chosen by BillingSkus device checks. Alpha and visibility are left unchanged.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.billing.BillingSkus;

public final class SwipeUpTranslateAction extends Lambda implements Function1 {
    public final OverlayPermissionFragment activity;

    public SwipeUpTranslateAction(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.activity = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (ImageView) obj;
        Intrinsics.checkNotNullParameter(view, "imgWidgetSwipeUpSamsung");
        // The first device check that passes decides the value, so when both pass the first
        // check's dimension is used. When neither passes, translate_up_dimen applies.
        float dimension = BillingSkus.isOppoDevice() ? this.activity.getResources().getDimension(apps.garbenor.R.dimen.translate_up_dimen_oppo) : BillingSkus.isVivo() ? this.activity.getResources().getDimension(apps.garbenor.R.dimen.translate_up_dimen_vivo) : this.activity.getResources().getDimension(apps.garbenor.R.dimen.translate_up_dimen);
        view.setTranslationY(dimension);
        return Unit.INSTANCE;
    }
}
