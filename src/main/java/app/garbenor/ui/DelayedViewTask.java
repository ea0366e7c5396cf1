/*
 * Runnable for an OverlayPermissionFragment whose mode chooses one of two steps. Mode 0 applies
 * AnimateGestureFadeIn.INSTANCE to the R.id.gestureOnCall views through
 * OverlayPermissionFragment.applyToViews. Any other mode calls setupReplyListeners and then
 * setupMessageTapAnimation.
 */
package app.garbenor.ui;

import apps.garbenor.AnimateGestureFadeIn;
import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedViewTask implements Runnable {
    public final OverlayPermissionFragment owner;

    public final int mode;


    @Override
    public final void run() {
        int mode = this.mode;
        OverlayPermissionFragment this$0 = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Both branches act only while isAdded() is true, so a run after the fragment has
                // left its activity does nothing.
                if (this$0.isAdded()) {
                    OverlayPermissionFragment.applyToViews(this$0, R.id.gestureOnCall, AnimateGestureFadeIn.INSTANCE);
                }

                break;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.isAdded()) {
                    int defaultValue = OverlayPermissionFragment.DEFAULT_VALUE;
                    // The message demo starts over: its views are hidden and the message tap plays.
                    this$0.setupReplyListeners();
                    this$0.setupMessageTapAnimation();
                }
        }
    }

    /**
     * The arguments come as (owner, mode), the reverse of CallTask's (mode, target).
     */
    public DelayedViewTask(OverlayPermissionFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
