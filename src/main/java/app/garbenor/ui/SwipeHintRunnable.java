package app.garbenor.ui;

import apps.garbenor.OverlayPermissionFragment;

/**
 * Replays one gesture demo of the tutorial once its last step has ended: kind 0 the swipe down,
 * kind 1 the click and hold, kind 2 the Samsung swipe up. Each puts the demo's views back to their
 * start state and runs its animation again, unless the fragment has left its activity.
 */
public final class SwipeHintRunnable implements Runnable {
    public final OverlayPermissionFragment fragment;
    public final int kind;

    public SwipeHintRunnable(OverlayPermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        OverlayPermissionFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        switch (kind) {
            case 0:
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.gestureSwipeDown, new GestureHintInitializer(fragment));
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.rectangleRedSwipeDown, (kotlin.jvm.functions.Function1) apps.garbenor.HideRectangleRedSwipeDown.INSTANCE);
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.imgWidgetSwipeDown, new TranslateDownSetter(fragment));
                fragment.setupSwipeDown();
                return;
            case 1:
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.gestureOnCLickHold, HideGestureImageLambda.INSTANCE);
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.gestureOnCLickHoldOuter, GestureOuterHoldHider.INSTANCE);
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.imgWidgetOnCLickHold, HideWidgetImageAction.INSTANCE);
                fragment.setupOnClickHoldAnimations();
                return;
            default:
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.gestureSwipeUpSamsung, new SwipeUpTranslator(fragment));
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.rectangleGreenSamsungSwipeUp, SamsungSwipeUpHider.INSTANCE);
                OverlayPermissionFragment.applyToViews(fragment, apps.garbenor.R.id.imgWidgetSwipeUpSamsung, new SwipeUpTranslateAction(fragment));
                fragment.setupSamsungSwipeUp();
                return;
        }
    }
}
