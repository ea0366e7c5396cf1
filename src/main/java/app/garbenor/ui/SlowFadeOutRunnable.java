/*
 * Runnable that fades a view to alpha 0 through its ViewPropertyAnimator with an accelerating
 * interpolator, over 700 ms in mode 0 and 500 ms in any other mode.
 */
package app.garbenor.ui;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

public final class SlowFadeOutRunnable implements Runnable {
    // Selects the fade duration: 0 is the slow fade, anything else the shorter one.
    public final int mode;
    public final ViewPropertyAnimator animator;

    public SlowFadeOutRunnable(ViewPropertyAnimator viewPropertyAnimator, int i) {
        this.mode = i;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewPropertyAnimator viewPropertyAnimator = this.animator;
                // These settings persist on the animator and apply to animations it starts later.
                viewPropertyAnimator.setDuration(700L);
                viewPropertyAnimator.alpha(0.0f);
                viewPropertyAnimator.setInterpolator(new AccelerateInterpolator());
                break;
            default:
                ViewPropertyAnimator viewPropertyAnimator2 = this.animator;
                // The same 500 ms fade as FadeOutRunnable's non-zero mode.
                viewPropertyAnimator2.setDuration(500L);
                viewPropertyAnimator2.alpha(0.0f);
                viewPropertyAnimator2.setInterpolator(new AccelerateInterpolator());
                break;
        }
    }
}
