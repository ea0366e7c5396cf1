/*
 * Touch listener that offers each event to the host's gestureDetector first, and falls back to the
 * host's own onTouchEvent only when the detector does not consume it; the returned flag reports
 * whether either handled the event.
 */
package app.garbenor.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import apps.garbenor.MeOrdS;

import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener2 implements View.OnTouchListener {
    public final MeOrdS host;

    public GestureTouchListener2(MeOrdS host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int code = MeOrdS.MODE_DEFAULT;
        MeOrdS self = host;
        Intrinsics.checkNotNullParameter(self, "this$0");
        GestureDetector detector = self.gestureDetector;
        boolean processed = false;
        if (detector != null) {
            if (detector.onTouchEvent(event)) {
                processed = true;
            } else {
                processed = self.onTouchEvent(event);
            }
            return processed;
        }
        // A gestureDetector that is still null throws Kotlin's uninitialized-property exception
        // instead of handling the event.
        Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
        throw null;
    }
}
