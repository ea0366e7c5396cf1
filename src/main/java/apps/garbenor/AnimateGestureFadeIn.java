/*
 * Fades the ImageView it is given up to full opacity over 500 ms with an accelerating curve, then
 * sets as the end action a FadeOutRunnable built from the same animator and the value 0. One
 * shared INSTANCE serves every call because the lambda holds no state.
 */
package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.garbenor.ui.FadeOutRunnable;

public final class AnimateGestureFadeIn extends Lambda implements Function1 {
    public static final AnimateGestureFadeIn INSTANCE = new AnimateGestureFadeIn();

    public AnimateGestureFadeIn() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        ImageView gestureOnCall = (ImageView)arg;
        Intrinsics.checkNotNullParameter(gestureOnCall, "gestureOnCall");
        ViewPropertyAnimator animate = gestureOnCall.animate();
        animate.setDuration(500L);
        animate.alpha(1.0F);
        animate.setInterpolator(new AccelerateInterpolator());
        animate.withEndAction((Runnable)(new FadeOutRunnable(animate, 0)));
        return Unit.INSTANCE;
    }
}
