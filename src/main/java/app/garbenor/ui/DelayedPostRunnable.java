/*
 * Runnable that schedules a SwipeHintRunnable for its fragment 500 ms later on the main looper,
 * passing kind 0 for kind 0 and kind 1 for any other kind. Each run makes a new Handler and keeps
 * no reference to it, so the delayed task cannot be removed through it.
 */
package app.garbenor.ui;

import android.os.Handler;
import android.os.Looper;

import apps.garbenor.OverlayPermissionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedPostRunnable implements Runnable {
    public final int kind;
    public final OverlayPermissionFragment owner;

    /**
     * The fragment comes before the kind in this constructor.
     */
    public DelayedPostRunnable(OverlayPermissionFragment onboardingFragment, int i10) {
        this.kind = i10;
        this.owner = onboardingFragment;
    }

    @Override
    public final void run() {
        int i10 = this.kind;
        OverlayPermissionFragment onboardingFragment = this.owner;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                new Handler(Looper.getMainLooper()).postDelayed(new SwipeHintRunnable(onboardingFragment, 0), 500);
                return;
            default:
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                new Handler(Looper.getMainLooper()).postDelayed(new SwipeHintRunnable(onboardingFragment, 1), 500);
                return;
        }
    }
}
