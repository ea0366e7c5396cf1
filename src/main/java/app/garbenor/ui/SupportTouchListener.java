/*
 * Touch listener that hands every event to the GarbeNorSupportEngine's gestureDetector, read anew
 * on each touch. It reports the event as consumed only when that detector exists and returns true.
 */
package app.garbenor.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import apps.garbenor.GarbeNorSupportEngine;

import kotlin.jvm.internal.Intrinsics;

public final class SupportTouchListener implements View.OnTouchListener {
    public final GarbeNorSupportEngine engine;

    public SupportTouchListener(GarbeNorSupportEngine garbeNorSupportEngine) {
        this.engine = garbeNorSupportEngine;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i10 = GarbeNorSupportEngine.initMarker;
        GarbeNorSupportEngine garbeNorSupportEngine = this.engine;
        Intrinsics.checkNotNullParameter(garbeNorSupportEngine, "this$0");
        GestureDetector gestureDetector = garbeNorSupportEngine.gestureDetector;
        boolean z10 = false;
        // When this returns false, Android passes the event on to the view's own onTouchEvent.
        if (gestureDetector != null && gestureDetector.onTouchEvent(motionEvent)) {
            z10 = true;
        }
        return z10;
    }
}
