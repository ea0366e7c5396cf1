/*
 * Settles a gesture ImageView after a tap-and-hold: over one second it brings alpha to 0.8 and
 * both scales back to 1.0. It then runs an end action built from the animator, the captured
 * fragment, the captured image view and the value 2.
 */
package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureHoldAnimation extends Lambda implements Function1 {
    public final OverlayPermissionFragment parentState;
    public final ImageView imageView;

    public GestureHoldAnimation(OverlayPermissionFragment parentState, ImageView imageView) {
        super(1);
        this.parentState = parentState;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke(Object arg) {
        ImageView gestureOnNumKeyPadTapHold = (ImageView)arg;
        Intrinsics.checkNotNullParameter(gestureOnNumKeyPadTapHold, "gestureOnNumKeyPadTapHold");
        ViewPropertyAnimator animator = gestureOnNumKeyPadTapHold.animate();
        if (animator != null) {
            animator.setDuration(1000L);
            animator.alpha(0.8F);
            animator.scaleY(1.0F);
            animator.scaleX(1.0F);
            // The image passed in is the one animated, while the captured imageView only goes to
            // the end action, so the two need not be the same view.
            animator.withEndAction((Runnable)(new androidx.fragment.app.f_2(animator, parentState, imageView, 2)));
        }

        return Unit.INSTANCE;
    }
}
