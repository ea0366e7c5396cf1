/*
 * Shifts the ImageView it receives to the right by the translate_right_dimen dimension and returns
 * Unit, so it fits wherever a one-argument Kotlin function over the image is expected.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateImageLambda extends Lambda implements Function1 {

    public final OverlayPermissionFragment fragment;

    public TranslateImageLambda(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imgWidgetSamsung = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imgWidgetSamsung, "imgWidgetSamsung");
        // getDimension returns pixels for the current density, and setTranslationX offsets the
        // view from its laid-out position without changing the layout.
        imgWidgetSamsung.setTranslationX(this.fragment.getResources().getDimension(R.dimen.translate_right_dimen));
        return Unit.INSTANCE;
    }
}
