/*
 * Action that offsets the given ImageView vertically by a fixed dimension resource and makes it
 * fully transparent.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwipeUpGestureAction extends Lambda implements Function1 {
    public final OverlayPermissionFragment activity;

    public SwipeUpGestureAction(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.activity = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (ImageView) obj;
        Intrinsics.checkNotNullParameter(view, "gestureSwipeUp");
        // getDimension returns pixels for the current display. Fragment.getResources requires the
        // fragment to be attached and otherwise throws IllegalStateException.
        view.setTranslationY(this.activity.getResources().getDimension(apps.garbenor.R.dimen.widget_up_translate_vivo));
        view.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
