/*
 * Function object that fades a gesture image in to full opacity over 500 ms on an accelerating
 * curve. When the fade ends, it hands the same animator, the constant 2 and the onboarding host to
 * ui.MessageTapAnimationEnd. In the onboarding chain it is started from ReplyInputsTapAnimation's
 * end action.
 */
package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputOptionTapAnimation extends Lambda implements Function1 {
    public final OverlayPermissionFragment host;

    public InputOptionTapAnimation(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.host = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView gestureOnInputOptionTap = (ImageView) obj;
        Intrinsics.checkNotNullParameter(gestureOnInputOptionTap, "gestureOnInputOptionTap");
        ViewPropertyAnimator animate = gestureOnInputOptionTap.animate();
        // A null animator skips both the fade and the end step.
        if (animate != null) {
            animate.setDuration(500L);
            animate.alpha(1.0f);
            animate.setInterpolator(new AccelerateInterpolator());
            animate.withEndAction(new ui.MessageTapAnimationEnd(animate, 2, this.host));
        }
        return Unit.INSTANCE;
    }
}
