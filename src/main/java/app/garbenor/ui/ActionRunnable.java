/*
 * Runnable whose kind picks one of three actions on an untyped target. run casts the target to the
 * type that kind expects, so a mismatched target throws ClassCastException. Kind 0 starts
 * Z5PlusCoverScreenAddNewWidgetActivity from a GarbeNorEngine. Kind 1 sets up the swipe-up hint
 * views of an OverlayPermissionFragment. Any other kind calls b(false) on a qn.d_2.
 */
package app.garbenor.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;
import apps.garbenor.Z5PlusCoverScreenAddNewWidgetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) obj;
                GarbeNorEngine.Constants constants = GarbeNorEngine.Companion;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                Intent intent = new Intent(garbeNorEngine, Z5PlusCoverScreenAddNewWidgetActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when the
                // starting context is not an Activity.
                intent.addFlags(268435456);
                // currentPackage is read when run executes, not when the runnable is built.
                intent.putExtra("vleeeasE", garbeNorEngine.currentPackage);
                // Launch on the cover display
                garbeNorEngine.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
                return;
            case 1:
                OverlayPermissionFragment onboardingFragment = (OverlayPermissionFragment) obj;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // If the fragment is no longer added when this runs, the whole swipe-up setup is
                // skipped.
                if (onboardingFragment.isAdded()) {
                    OverlayPermissionFragment.applyToViews(onboardingFragment, R.id.gestureSwipeUp, new GestureSwipeUpAnimator(onboardingFragment));
                    OverlayPermissionFragment.applyToViews(onboardingFragment, R.id.rectangleRedSwipeUp, HideSwipeHintRect.INSTANCE);
                    OverlayPermissionFragment.applyToViews(onboardingFragment, R.id.imgWidgetSwipeUp, new SwipeUpImageBinder(onboardingFragment));
                    onboardingFragment.setupSwipeUp();
                    return;
                }
                return;
            default:
                qn.d_2 pending = (qn.d_2) obj;
                Object marker = qn.d_2.m;
                pending.b(false);
                return;
        }
    }
}
