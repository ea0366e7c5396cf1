/*
 * Runs one of three fragment tasks chosen by mode. Mode 0 refreshes the permission status, mode 1
 * resets three click-demo views and sets up their click animations, and any other mode schedules
 * the swipe-up setup. Mode 1 and the delayed swipe-up block act only while the fragment is added,
 * so a runnable that fires after the fragment is detached changes nothing.
 */
package app.garbenor.ui;

import android.os.Handler;
import android.os.Looper;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTaskRunnable implements Runnable {

    public final int mode;
    public final OverlayPermissionFragment fragment;

    public FragmentTaskRunnable(OverlayPermissionFragment onboardingFragment, int i) {
        this.mode = i;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = OverlayPermissionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.updatePermissionStatus();
                return;
            case 1:
                OverlayPermissionFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.isAdded()) {
                    int i2 = OverlayPermissionFragment.DEFAULT_VALUE;
                    // ImageAlphaReset is applied to each of the three view ids in turn, and
                    // setupOnClickAnimations runs only after all three.
                    Iterator it = java.util.Arrays.asList(new Integer[] { Integer.valueOf(R.id.gestureOnCLick), Integer.valueOf(R.id.rectangleRedOnCLick), Integer.valueOf(R.id.imgWidgetOnCLick) }).iterator();
                    while (it.hasNext()) {
                        OverlayPermissionFragment.applyToViews(this$0, ((Number) it.next()).intValue(), ImageAlphaReset.INSTANCE);
                    }
                    this$0.setupOnClickAnimations();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Posted to the main looper 500 ms later, whatever thread runs this.
                // The swipe-up step (ActionRunnable kind 1) written in place; that runnable's other
                // kinds need classes that are not built.
                OverlayPermissionFragment onboardingFragment = this.fragment;
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Checked again when the delayed block runs, because the fragment can be
                    // removed during the 500 ms wait even if it was added when this was posted.
                    if (onboardingFragment.isAdded()) {
                        OverlayPermissionFragment.applyToViews(onboardingFragment, R.id.gestureSwipeUp, new GestureSwipeUpAnimator(onboardingFragment));
                        OverlayPermissionFragment.applyToViews(onboardingFragment, R.id.rectangleRedSwipeUp, HideSwipeHintRect.INSTANCE);
                        OverlayPermissionFragment.applyToViews(onboardingFragment, R.id.imgWidgetSwipeUp, new SwipeUpImageBinder(onboardingFragment));
                        onboardingFragment.setupSwipeUp();
                    }
                }, 500L);
                return;
        }
    }
}
