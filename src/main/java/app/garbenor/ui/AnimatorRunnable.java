package app.garbenor.ui;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

public final class AnimatorRunnable implements Runnable {
    public final int kind;
    public final ViewPropertyAnimator animator;

    public AnimatorRunnable(ViewPropertyAnimator viewPropertyAnimator, int kind) {
        this.kind = kind;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ViewPropertyAnimator animator = this.animator;
        switch (kind) {
            case 0:
                animator.setDuration(500L).alpha(0.0f).setInterpolator(new AccelerateInterpolator());
                return;
            default:
                animator.setDuration(200L).scaleX(0.9f).scaleY(0.9f).withEndAction(new AnimatorRunnable2(animator, 1));
                return;
        }
    }
}
