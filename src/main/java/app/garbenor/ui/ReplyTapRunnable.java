package app.garbenor.ui;

import android.os.Handler;
import android.os.Looper;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.ReplyTapAnimation;

/**
 * Tutorial step after an animation ends. Kind 0 ends the Samsung swipe-down demo: after 500 ms its
 * views go back to their start state and the demo plays again. Kind 1 follows the reply option:
 * the reply tap gesture is shown next.
 */
public final class ReplyTapRunnable implements Runnable {
    public final OverlayPermissionFragment fragment;
    public final int kind;

    public ReplyTapRunnable(OverlayPermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        OverlayPermissionFragment fragment = this.fragment;
        if (kind == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (fragment.isAdded()) {
                    fragment.setupSamsungSwipeDown();
                    fragment.setupSamsungSwipeDownAnimation();
                }
            }, 500L);
            return;
        }
        if (fragment.isAdded()) {
            OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.gestureOnReplyTap, new ReplyTapAnimation(fragment));
        }
    }
}
