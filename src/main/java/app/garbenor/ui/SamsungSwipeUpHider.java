/*
 * Shared stateless function that makes the rectangleGreenSamsungSwipeUp image fully transparent;
 * alpha 0 hides it while it keeps its place in layout, so the views around it do not move.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SamsungSwipeUpHider extends Lambda implements Function1 {

    /**
     * A single instance is shared because invoke keeps no state.
     */
    public static final SamsungSwipeUpHider INSTANCE = new SamsungSwipeUpHider();

    public SamsungSwipeUpHider() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImageView rectangleGreenSamsungSwipeUp = (ImageView) obj;
        Intrinsics.checkNotNullParameter(rectangleGreenSamsungSwipeUp, "rectangleGreenSamsungSwipeUp");
        rectangleGreenSamsungSwipeUp.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
