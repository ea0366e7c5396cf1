package ui;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.ReplyOptionAnimation;

/**
 * End of the tutorial's message tap (kind 0): the tap gesture fades out over 300 ms and the reply
 * options of the message widget are shown next.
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
        if (fragment.isAdded()) {
            OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.imgWidgetMessageReplyInputs, new ReplyOptionAnimation(fragment));
        }
    }
}
