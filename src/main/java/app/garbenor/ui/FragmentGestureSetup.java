package app.garbenor.ui;

import android.os.Handler;
import android.os.Looper;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentGestureSetup implements Runnable {
    public final int taskType;
    public final OverlayPermissionFragment fragment;

    public FragmentGestureSetup(OverlayPermissionFragment overlayPermissionFragment, int taskType) {
        this.taskType = taskType;
        this.fragment = overlayPermissionFragment;
    }

    /**
     * The type-0 branch checks isAdded before touching views. The other branch only posts a task.
     */
    @Override
    public final void run() {
        int type = this.taskType;
        OverlayPermissionFragment overlayPermissionFragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(overlayPermissionFragment, "this$0");
                if (overlayPermissionFragment.isAdded()) {
                    // The views are bound before the Samsung swipe animation starts.
                    OverlayPermissionFragment.applyToViews(overlayPermissionFragment, R.id.gestureSwipeLeft_Samsung, new ResetTranslateAction(overlayPermissionFragment));
                    OverlayPermissionFragment.applyToViews(overlayPermissionFragment, R.id.rectangleRedSamsung, ImageAlphaReset.INSTANCE);
                    OverlayPermissionFragment.applyToViews(overlayPermissionFragment, R.id.imgWidgetSamsung, new TranslateImageLambda(overlayPermissionFragment));
                    overlayPermissionFragment.setupSamsungLeftSwipeAnimation();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(overlayPermissionFragment, "this$0");
                // Posts to the main looper after 500 ms. This branch has no isAdded check.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedViewTask(overlayPermissionFragment, 1), 500L);
                return;
        }
    }
}
