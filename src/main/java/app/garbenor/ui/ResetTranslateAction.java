/*
 * Puts an ImageView into a hidden start state: fully transparent and shifted along X by the
 * widget_right_translate dimension from the host's resources.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetTranslateAction extends Lambda implements Function1 {
    public final OverlayPermissionFragment host;

    public ResetTranslateAction(OverlayPermissionFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        var imgWidget = p1;
        // getDimension gives the value in pixels, which is what setTranslationX takes; a
        // non-ImageView argument fails the cast.
        Intrinsics.checkNotNullParameter(imgWidget, "gestureSwipeLeft_Samsung");
        ((ImageView) imgWidget).setAlpha(0f);
        ((ImageView) imgWidget).setTranslationX(this.host.getResources().getDimension(R.dimen.widget_right_translate));
        return Unit.INSTANCE;
    }
}
