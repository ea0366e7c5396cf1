/*
 * Shifts an ImageView along X by the translate_right_dimen dimension, read in pixels from the
 * host's resources, and leaves its alpha unchanged.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateRightAction extends Lambda implements Function1 {
    public final OverlayPermissionFragment host;

    public TranslateRightAction(OverlayPermissionFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        var view = p1;
        // The argument must be an ImageView, or the cast throws ClassCastException; the
        // translation is set, not added to.
        Intrinsics.checkNotNullParameter(view, "imgWidget");
        ((ImageView) view)
                .setTranslationX(this.host.getResources().getDimension(R.dimen.translate_right_dimen));
        return Unit.INSTANCE;
    }
}
