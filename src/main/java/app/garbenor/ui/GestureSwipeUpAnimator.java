package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OnboardingFragment;
import apps.garbenor.R;

public final class GestureSwipeUpAnimator extends yq.l implements xq.l {
    public final OnboardingFragment fragment;

    public GestureSwipeUpAnimator(OnboardingFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    /**
     * Starts the image fully transparent and offset vertically by widget_up_translate.
     * getDimension returns pixels for the current density.
     */
    @Override
    public final Object b(Object obj) {
        ImageView imageView = (ImageView) obj;
        yq.k_2.g(imageView, "gestureSwipeUp");
        imageView.setAlpha(0.0f);
        imageView.setTranslationY(this.fragment.getResources().getDimension(R.dimen.widget_up_translate));
        return kq.n.a;
    }
}
