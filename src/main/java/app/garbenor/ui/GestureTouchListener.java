/*
 * Routes touches on a view to the owner's gesture detector first and then to the owner's own
 * onTouchEvent. The touch is reported as consumed if either one handles it.
 */
package app.garbenor.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import apps.garbenor.MeOrdS;

public final class GestureTouchListener implements View.OnTouchListener {
    public final MeOrdS owner;

    public GestureTouchListener(MeOrdS meOrdS) {
        this.owner = meOrdS;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MeOrdS meOrdS = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meOrdS, "this$0");
        GestureDetector gestureDetector = meOrdS.gestureDetector;
        // gestureDetector must be set on the owner before any touch arrives. Otherwise the Kotlin
        // late-init check throws UninitializedPropertyAccessException.
        if (gestureDetector == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
            throw null;
        } else if (!gestureDetector.onTouchEvent(motionEvent) && !meOrdS.onTouchEvent(motionEvent)) {
            return false;
        } else {
            return true;
        }
    }
}
