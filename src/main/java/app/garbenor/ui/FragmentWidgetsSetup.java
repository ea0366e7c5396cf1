package app.garbenor.ui;

import apps.garbenor.NumWidgetMessageAnimation;
import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentWidgetsSetup implements Runnable {
    public final int taskType;
    public final OverlayPermissionFragment fragment;

    public FragmentWidgetsSetup(OverlayPermissionFragment overlayPermissionFragment, int taskType) {
        this.taskType = taskType;
        this.fragment = overlayPermissionFragment;
    }

    /**
     * Both branches check isAdded first, so views are never touched after the fragment has been
     * detached.
     */
    @Override
    public final void run() {
        int type = this.taskType;
        OverlayPermissionFragment overlayPermissionFragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(overlayPermissionFragment, "this$0");
                if (overlayPermissionFragment.isAdded()) {
                    // The three views are bound before setupSwipeLeft starts, so it runs against
                    // views that are already prepared.
                    OverlayPermissionFragment.applyToViews(overlayPermissionFragment, R.id.gestureSwipeLeft, new SwipeLeftImageBinder(overlayPermissionFragment));
                    OverlayPermissionFragment.applyToViews(overlayPermissionFragment, R.id.rectangleRed, HideRectangleAction.INSTANCE);
                    OverlayPermissionFragment.applyToViews(overlayPermissionFragment, R.id.imgWidget, new TranslateRightAction(overlayPermissionFragment));
                    overlayPermissionFragment.setupSwipeLeft();
                    return;
                }
                return;
            // Any taskType other than 0 takes this branch.
            default:
                Intrinsics.checkNotNullParameter(overlayPermissionFragment, "this$0");
                if (overlayPermissionFragment.isAdded()) {
                    OverlayPermissionFragment.applyToViews(overlayPermissionFragment, R.id.imgWidgetMessageKeyPadNum, new NumWidgetMessageAnimation(overlayPermissionFragment));
                    return;
                }
                return;
        }
    }
}
