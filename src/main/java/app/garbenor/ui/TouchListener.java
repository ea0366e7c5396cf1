/*
 * Touch dispatcher for two gesture sources. Kind 0 feeds a GarbeNorEngine's gestureDetector. Other
 * kinds pass the event to GestureHelper.handleTouch and return its result unchanged.
 */
package app.garbenor.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.garbenor.gestures.GestureHelper;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSupportEngine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Touch listener whose kind picks the target type. Kind 0 expects a GarbeNorEngine and any other
 * value a GestureHelper; a mismatched target fails with ClassCastException.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i10 = this.kind;
        Object obj = this.target;
        boolean z10 = false;
        switch (i10) {
            case 0:
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) obj;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                // A new touch sequence resets the cover state flag
                if (motionEvent.getActionMasked() == 0) {
                    // isCoverActive is set on the class, not on this engine, so a press on any
                    // kind 0 listener clears it for all of them.
                    GarbeNorEngine.isCoverActive = false;
                }
                GestureDetector gestureDetector2 = garbeNorEngine.gestureDetector;
                // z10 is still false here, so a missing detector reports the event as not
                // consumed.
                if (gestureDetector2 != null ?
                        gestureDetector2.onTouchEvent(motionEvent) : z10
                ) {
                    z10 = true;
                }
                return z10;
            default:
                GestureHelper gestureHelper = (GestureHelper) obj;
                int i11 = GarbeNorSupportEngine.initMarker;
                Intrinsics.checkNotNullParameter(gestureHelper, "$flexLockListener");
                // Unlike kind 0, this branch touches no shared flag and has no null-detector case.
                return gestureHelper.handleTouch(motionEvent);
        }
    }
}
