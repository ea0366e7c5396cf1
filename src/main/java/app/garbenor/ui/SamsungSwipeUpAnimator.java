/*
 * Sets the given ImageView's translation Y to translate_up_dimen_vivo from the fragment's
 * resources and leaves alpha as it is. Unlike GestureSwipeUpAnimator, it does not hide the image.
 * It returns Unit.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

public final class SamsungSwipeUpAnimator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OverlayPermissionFragment fragment;

    public SamsungSwipeUpAnimator(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imgWidgetSwipeUpSamsung");
        imageView.setTranslationY(this.fragment.getResources().getDimension(R.dimen.translate_up_dimen_vivo));
        return kotlin.Unit.INSTANCE;
    }
}
