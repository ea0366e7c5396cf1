/*
 * Shared stateless function that shrinks the outer gesture hold image to scale 0 on both axes,
 * which hides it, and sets its alpha to 0.5 so it shows half transparent once the scale is raised
 * again.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureOuterHoldHider extends Lambda implements Function1 {

    public static final GestureOuterHoldHider INSTANCE = new GestureOuterHoldHider();

    public GestureOuterHoldHider() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImageView gestureOnCLickHoldOuter = (ImageView) obj;
        Intrinsics.checkNotNullParameter(gestureOnCLickHoldOuter, "gestureOnCLickHoldOuter");
        gestureOnCLickHoldOuter.setAlpha(0.5f);
        gestureOnCLickHoldOuter.setScaleX(0.0f);
        gestureOnCLickHoldOuter.setScaleY(0.0f);
        return Unit.INSTANCE;
    }
}
