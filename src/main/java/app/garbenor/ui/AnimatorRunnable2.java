/*
 * Runnable that configures a ViewPropertyAnimator chosen by kind. Kind 1 scales the view back to 1
 * over 300 ms. Kind 0 and every other kind fade it to alpha 0 over 500 ms with an accelerating
 * curve. ViewPropertyAnimator starts these animations on its own, so no start call follows.
 */
package app.garbenor.ui;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorRunnable2 implements Runnable {
    public final int kind;
    public final ViewPropertyAnimator animator;

    /**
     * Unlike ActionRunnable, this constructor takes the animator before the kind.
     */
    public AnimatorRunnable2(ViewPropertyAnimator viewPropertyAnimator, int i10) {
        this.kind = i10;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void run() {
        int i10 = this.kind;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(viewPropertyAnimator, "$this_apply");
                viewPropertyAnimator.setDuration(500).alpha(0.0f).setInterpolator(new AccelerateInterpolator());
                return;
            case 1:
                viewPropertyAnimator.setDuration(300).scaleX(1.0f).scaleY(1.0f);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewPropertyAnimator, "$this_apply");
                viewPropertyAnimator.setDuration(500).alpha(0.0f).setInterpolator(new AccelerateInterpolator());
                return;
        }
    }
}
