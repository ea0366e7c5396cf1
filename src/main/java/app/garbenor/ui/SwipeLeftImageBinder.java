/*
 * Prepares the left-swipe gesture image. It sets the image's alpha to 0 and shifts it along X by
 * the widget_right_translate dimension from the host fragment's resources.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

public final class SwipeLeftImageBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OverlayPermissionFragment host;

    public SwipeLeftImageBinder(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.host = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView gestureSwipeLeft = (ImageView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gestureSwipeLeft, "gestureSwipeLeft");
        gestureSwipeLeft.setAlpha(0.0f);
        // getDimension returns pixels for the current density. getResources needs the fragment
        // attached to a context and throws IllegalStateException otherwise.
        gestureSwipeLeft.setTranslationX(this.host.getResources().getDimension(R.dimen.widget_right_translate));
        return kotlin.Unit.INSTANCE;
    }
}
