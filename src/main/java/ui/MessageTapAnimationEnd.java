package ui;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.KeyPadQwertyWidgetAnimation;
import apps.garbenor.ReplyOptionAnimation;

/**
 * End of a tap in the tutorial's message demo: the tap gesture fades out over 300 ms and the next
 * image is shown. Kind 0 (message tap): the reply options. Kind 2 (input option tap, the
 * androidx.fragment.app.c1_2 of the same shape): the QWERTY keypad, whose end replays the demo.
 */
public final class MessageTapAnimationEnd implements Runnable {
    public final ViewPropertyAnimator animator;
    public final int kind;
    public final OverlayPermissionFragment fragment;

    public MessageTapAnimationEnd(ViewPropertyAnimator animator, int kind, OverlayPermissionFragment fragment) {
        this.animator = animator;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        animator.setDuration(300L);
        animator.alpha(0.0f);
        animator.setInterpolator(new AccelerateInterpolator());
        if (!fragment.isAdded()) {
            return;
        }
        if (kind == 2) {
            OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.imgWidgetMessageKeyPadQwerty, new KeyPadQwertyWidgetAnimation(fragment));
        } else {
            OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.imgWidgetMessageReplyInputs, new ReplyOptionAnimation(fragment));
        }
    }
}
