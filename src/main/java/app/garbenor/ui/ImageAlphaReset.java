/*
 * Makes an ImageView fully transparent by setting its alpha to 0 and returns Unit, as one function
 * object shared through INSTANCE.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageAlphaReset extends Lambda implements Function1 {
    public ImageAlphaReset() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        var rectangleRedSamsung = p1;
        // A non-ImageView argument passes this null check but then fails the cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(rectangleRedSamsung, "rectangleRedSamsung");
        ((ImageView) rectangleRedSamsung).setAlpha(0f);
        return Unit.INSTANCE;
    }

    public static final ImageAlphaReset INSTANCE;

    static {
        ImageAlphaReset instance = new ImageAlphaReset();
        INSTANCE = instance;
    }
}
