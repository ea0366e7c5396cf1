/*
 * Fades the numeric keypad tap gesture image in to full opacity over 300 ms with an accelerating
 * curve. When the fade finishes normally, a DeferredActionRunnable2 receives the captured
 * fragment, the value 1 and the same image view, so the next step acts on the view that was just
 * animated.
 */
package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.garbenor.ui.DeferredActionRunnable2;

public final class NumKeyPadTapAnimation extends Lambda implements Function1 {
    public final OverlayPermissionFragment parentState;

    public NumKeyPadTapAnimation(OverlayPermissionFragment parentState) {
        super(1);
        this.parentState = parentState;
    }

    @Override
    public final Object invoke(Object arg) {
        ImageView gestureOnNumKeyPadTap = (ImageView) arg;
        Intrinsics.checkNotNullParameter(gestureOnNumKeyPadTap, "gestureOnNumKeyPadTap");
        ViewPropertyAnimator animator = gestureOnNumKeyPadTap.animate();
        if (animator != null) {
            // At 300 ms, this fade is shorter than the 500 ms and one-second fades elsewhere in
            // this package.
            animator.setDuration(300L);
            animator.alpha(1.0F);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.withEndAction((Runnable) (new DeferredActionRunnable2(parentState, 1, gestureOnNumKeyPadTap)));
        }

        return Unit.INSTANCE;
    }
}
