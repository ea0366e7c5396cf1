/*
 * One-argument lambda that sets the given ImageView's translationY from a dimension in the
 * fragment's resources. getDimension returns the value in pixels. translate_down_dimen_oppo
 * replaces translate_down_dimen when BillingSkus.isOppoDevice() returns true.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import app.subscribe.billing.BillingSkus;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateDownSetter extends Lambda implements Function1 {
    public final OverlayPermissionFragment this$0;

    public TranslateDownSetter(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.this$0 = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "imgWidgetSwipeDown");
        // The device check runs on every invocation and is not cached.
        boolean isOppo = BillingSkus.isOppoDevice();
        imageView.setTranslationY(this.this$0.getResources().getDimension(isOppo ? R.dimen.translate_down_dimen_oppo : R.dimen.translate_down_dimen));
        return Unit.INSTANCE;
    }
}
