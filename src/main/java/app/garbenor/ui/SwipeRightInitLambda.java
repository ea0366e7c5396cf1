/*
 * Callback that puts the swipe-right gesture image in its starting state: fully transparent and
 * shifted horizontally by the widget_left_translate dimension, resolved through the fragment's
 * resources.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwipeRightInitLambda extends Lambda implements Function1 {
    public final OverlayPermissionFragment $this_run;

    public SwipeRightInitLambda(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.$this_run = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView gestureSwipeRight = (ImageView) obj;
        Intrinsics.checkNotNullParameter(gestureSwipeRight, "gestureSwipeRight");
        gestureSwipeRight.setAlpha(0.0f);
        // getDimension returns pixels for the current screen density, so the shift follows the
        // dimen resource on each device.
        gestureSwipeRight.setTranslationX(this.$this_run.getResources().getDimension(R.dimen.widget_left_translate));
        return Unit.INSTANCE;
    }
}
