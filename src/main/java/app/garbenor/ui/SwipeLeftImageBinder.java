package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OnboardingFragment;
import apps.garbenor.R;

/**
 * Sets the swipe-left image to invisible and offsets it horizontally by widget_right_translate
 * pixels.
 */
public final class SwipeLeftImageBinder extends yq.l implements xq.l {
    public final OnboardingFragment host;

    public SwipeLeftImageBinder(OnboardingFragment onboardingFragment) {
        super(1);
        this.host = onboardingFragment;
    }

    @Override // xq.l
    public final Object b(Object obj) {
        ImageView gestureSwipeLeft = (ImageView) obj;
        yq.k_2.g(gestureSwipeLeft, "gestureSwipeLeft");
        gestureSwipeLeft.setAlpha(0.0f);
        gestureSwipeLeft.setTranslationX(this.host.getResources().getDimension(R.dimen.widget_right_translate));
        return kq.n.a;
    }
}
