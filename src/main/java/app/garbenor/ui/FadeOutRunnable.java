/*
 * Runnable that fades a view to full transparency through its ViewPropertyAnimator, with an
 * accelerating interpolator, over 300 ms in mode 0 or 500 ms otherwise.
 */
package app.garbenor.ui;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

public final class FadeOutRunnable implements Runnable {
    // Selects the fade duration: 0 is the short fade, anything else the longer one.
    public final int mode;
    public final ViewPropertyAnimator animator;

    public FadeOutRunnable(ViewPropertyAnimator viewPropertyAnimator, int i) {
        this.mode = i;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewPropertyAnimator viewPropertyAnimator = this.animator;
                // Duration and interpolator stay set on this animator, so later animations started
                // through it inherit them.
                viewPropertyAnimator.setDuration(300L);
                viewPropertyAnimator.alpha(0.0f);
                viewPropertyAnimator.setInterpolator(new AccelerateInterpolator());
                break;
            default:
                // Every mode other than 0, negative values included, lands here.
                ViewPropertyAnimator viewPropertyAnimator2 = this.animator;
                viewPropertyAnimator2.setDuration(500L);
                viewPropertyAnimator2.alpha(0.0f);
                viewPropertyAnimator2.setInterpolator(new AccelerateInterpolator());
                break;
        }
    }
}
