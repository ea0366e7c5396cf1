package app.garbenor.ui;

import android.os.Handler;
import android.os.Looper;


import apps.garbenor.OverlayPermissionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Onboarding runnable: mode 0 refreshes the call gestures directly, other modes post a delayed
 * follow-up.
 */
public final class DelayedRefreshRunnable implements Runnable {
    // 0 refreshes the call gestures directly, anything else schedules a delayed follow-up.
    public final int mode;
    public final OverlayPermissionFragment fragment;

    public DelayedRefreshRunnable(OverlayPermissionFragment onboardingFragment, int i) {
        this.mode = i;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                OverlayPermissionFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Once the fragment is no longer added to its activity, nothing is set up.
                if (this$0.isAdded()) {
                    int i = OverlayPermissionFragment.DEFAULT_VALUE;
                    this$0.setupCallGestures();
                    this$0.setupCallAnimations();
                }
                break;
            default:
                OverlayPermissionFragment onboardingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // Always posted to the main looper with a 500 ms delay, whatever thread runs this.
                // No isAdded check happens here.
                // The swipe-right demo replays: its views go back to their start state and it runs
                // again, unless the fragment has left its activity.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (onboardingFragment.isAdded()) {
                        onboardingFragment.setupSwipeRightAnimations();
                        onboardingFragment.setupSwipeRight();
                    }
                }, 500L);
                break;
        }
    }
}
