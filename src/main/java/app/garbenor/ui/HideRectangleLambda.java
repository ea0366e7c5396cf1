/*
 * Stateless callback that sets an ImageView's alpha to 0 and returns Unit; one static instance is
 * shared because the object carries no fields.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideRectangleLambda extends Lambda implements Function1 {
    public static final HideRectangleLambda instance = new HideRectangleLambda();

    public HideRectangleLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView rectangleRedSwipeRight = (ImageView) obj;
        Intrinsics.checkNotNullParameter(rectangleRedSwipeRight, "rectangleRedSwipeRight");
        // Visibility is left as it is, so the image still takes up space and can receive touches.
        rectangleRedSwipeRight.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
