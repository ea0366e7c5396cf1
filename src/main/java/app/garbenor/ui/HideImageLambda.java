package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE is reused.
 */
public final class HideImageLambda extends Lambda implements Function1 {
    public static final HideImageLambda INSTANCE = new HideImageLambda();

    public HideImageLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        ImageView imageView = (ImageView) argument;
        Intrinsics.checkNotNullParameter(imageView, "img");
        // Alpha 0 hides the image but keeps it in the layout.
        imageView.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
