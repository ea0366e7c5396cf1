/*
 * Fades the QWERTY keypad widget image to full opacity over one second. When the fade ends, it
 * runs a FragmentGestureSetup built from the captured fragment and the value 1. The end action
 * runs only if the animation ends normally, so a cancelled fade chains nothing.
 */
package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.garbenor.ui.FragmentGestureSetup;

public final class KeyPadQwertyWidgetAnimation extends Lambda implements Function1 {
    public final OverlayPermissionFragment parentState;

    public KeyPadQwertyWidgetAnimation(OverlayPermissionFragment parentState) {
        super(1);
        this.parentState = parentState;
    }

    @Override
    public final Object invoke(Object arg) {
        ImageView imgWidgetMessageKeyPadQwerty = (ImageView) arg;
        Intrinsics.checkNotNullParameter(imgWidgetMessageKeyPadQwerty, "imgWidgetMessageKeyPadQwerty");
        ViewPropertyAnimator animator = imgWidgetMessageKeyPadQwerty.animate();
        if (animator != null) {
            animator.setDuration(1000L);
            animator.alpha(1.0F);
            animator.withEndAction((Runnable) new FragmentGestureSetup(parentState, 1));
        }

        return Unit.INSTANCE;
    }
}
