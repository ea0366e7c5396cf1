/*
 * Stateless single-argument function, shared through INSTANCE, that makes the given ImageView
 * fully transparent with alpha 0. The view's visibility and layout space are left unchanged.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideRectangleAction extends Lambda implements Function1 {
    public static final HideRectangleAction INSTANCE = new HideRectangleAction();

    public HideRectangleAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object target) {
        ImageView v = (ImageView) target;
        Intrinsics.checkNotNullParameter(v, "rectangleRed");
        v.setAlpha(0.0F);
        return Unit.INSTANCE;
    }
}
