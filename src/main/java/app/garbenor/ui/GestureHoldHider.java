/*
 * Shared stateless function that makes a gesture hold image fully transparent. Setting alpha to 0
 * hides it while it keeps its place in layout, unlike a visibility change.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureHoldHider extends Lambda implements Function1 {

    /**
     * One instance is enough because invoke keeps no state.
     */
    public static final GestureHoldHider INSTANCE = new GestureHoldHider();

    public GestureHoldHider() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImageView gestureOnCLickHold = (ImageView) obj;
        Intrinsics.checkNotNullParameter(gestureOnCLickHold, "gestureOnCLickHold");
        gestureOnCLickHold.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
