/*
 * Animator listener that fades a PageIndicatorView out after an animation ends without being
 * cancelled. It sets the view's h0 to false, then animates alpha to 0 after view.U delay over
 * view.V duration. cancelled is cleared on start and set on cancel, so a cancel suppresses the
 * fade for that run only.
 */
package app.ui.progress;

import android.animation.Animator;

import androidx.wear.widget.drawer.PageIndicatorView;

public class AnimatorEndHandler implements Animator.AnimatorListener {
    public boolean cancelled;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        this.cancelled = false;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            // Fade the page indicator out after the animation finished normally
            PageIndicatorView view = ((PageIndicatorView.a) this).this$0;
            view.h0 = false;
            view.animate()
                    .alpha(0.0f)
                    .setListener(null)
                    .setStartDelay(view.U)
                    .setDuration(view.V)
                    .start();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }
}
