/*
 * Puts the swipe-up gesture image into a hidden, shifted state: alpha 0 and a translation Y of
 * widget_up_translate from the fragment's resources. It is invoked with the ImageView and returns
 * Unit.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

public final class GestureSwipeUpAnimator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OverlayPermissionFragment fragment;

    public GestureSwipeUpAnimator(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "gestureSwipeUp");
        imageView.setAlpha(0.0f);
        // getResources needs the fragment to be attached, and getDimension returns the size in
        // pixels.
        imageView.setTranslationY(this.fragment.getResources().getDimension(R.dimen.widget_up_translate));
        return kotlin.Unit.INSTANCE;
    }
}
