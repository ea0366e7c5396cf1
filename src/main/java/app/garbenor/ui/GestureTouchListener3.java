/*
 * Forwards every touch on the view to the owner's mDetector and returns that call's result as the
 * consumed flag. If mDetector was never set, the touch throws instead of returning.
 */
package app.garbenor.ui;

import android.view.MotionEvent;
import android.view.View;

import apps.garbenor.CleanKnot;

import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener3 implements View.OnTouchListener {

    public final CleanKnot owner;

    public GestureTouchListener3(CleanKnot cleanKnot) {
        this.owner = cleanKnot;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = CleanKnot.DEFAULT_VALUE;
        CleanKnot this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        c4.k_2 gestureHelper = this$0.mDetector;
        if (gestureHelper != null) {
            return gestureHelper.a(motionEvent);
        }
        // Follows Kotlin's lateinit rule: reading the property before it is assigned throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("mDetector");
        throw null;
    }
}
