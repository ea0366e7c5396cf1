/*
 * One-argument lambda that sets the given ImageView's alpha to 0, making it fully transparent. A
 * null argument throws NullPointerException, and a non-ImageView argument throws
 * ClassCastException.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageAlphaSetter extends Lambda implements Function1 {
    /**
     * It captures no state, so one shared instance serves every caller.
     */
    public static final ImageAlphaSetter INSTANCE = new ImageAlphaSetter();

    public ImageAlphaSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "rectangleRedSwipeDown");
        imageView.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
