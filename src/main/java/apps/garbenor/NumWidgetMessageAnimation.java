/*
 * Fades the numeric keypad widget message image to full opacity over one second with an
 * accelerating curve. Unlike the other keypad animations here, its end action is empty, so nothing
 * is chained after the fade.
 */
package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumWidgetMessageAnimation extends Lambda implements Function1 {
    public final OverlayPermissionFragment parentState;

    public NumWidgetMessageAnimation(OverlayPermissionFragment parentState) {
        super(1);
        this.parentState = parentState;
    }

    @Override
    public final Object invoke(Object arg) {
        ImageView imgWidgetMessageKeyPadNum = (ImageView)arg;
        Intrinsics.checkNotNullParameter(imgWidgetMessageKeyPadNum, "imgWidgetMessageKeyPadNum");
        ViewPropertyAnimator animator = imgWidgetMessageKeyPadNum.animate();
        if (animator != null) {
            animator.setDuration(1000L);
            animator.alpha(1.0F);
            // The accelerating curve starts slowly and speeds up toward full opacity, so most of
            // the visible change comes late in the second.
            animator.setInterpolator(new AccelerateInterpolator());
            // The end step was an R8-merged runnable (androidx.appcompat.widget.y0_2, kind 7) that
            // no library holds and no source describes: the fade ends without a further step.
            animator.withEndAction(() -> { });
        }

        return Unit.INSTANCE;
    }

}
