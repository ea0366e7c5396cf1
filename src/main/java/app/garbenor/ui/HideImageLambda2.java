/*
 * Stateless one-argument callback that makes an ImageView fully transparent; a single shared
 * instance serves because it holds nothing.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideImageLambda2 extends Lambda implements Function1 {
    public static final HideImageLambda2 instance = new HideImageLambda2();

    public HideImageLambda2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imgWidgetOnCLickHold = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imgWidgetOnCLickHold, "imgWidgetOnCLickHold");
        // Only alpha changes, so the view keeps its visibility, layout space and touch handling.
        imgWidgetOnCLickHold.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
