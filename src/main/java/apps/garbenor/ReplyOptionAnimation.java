/*
 * Function object that fades a reply-option image in to full opacity over 1000 ms on an
 * accelerating curve. When the fade ends, it runs ReplyTapRunnable with the onboarding host and 1.
 * This fade lasts twice as long as the 500 ms gesture fades in InputOptionTapAnimation and
 * ReplyTapAnimation.
 */
package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.garbenor.ui.ReplyTapRunnable;

public final class ReplyOptionAnimation extends Lambda implements Function1 {
    public final OverlayPermissionFragment host;

    public ReplyOptionAnimation(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.host = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imgWidgetMessageReplyOption = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imgWidgetMessageReplyOption, "imgWidgetMessageReplyOption");
        ViewPropertyAnimator animate = imgWidgetMessageReplyOption.animate();
        // A null animator skips both the fade and the end step.
        if (animate != null) {
            animate.setDuration(1000L);
            animate.alpha(1.0f);
            animate.setInterpolator(new AccelerateInterpolator());
            animate.withEndAction(new ReplyTapRunnable(this.host, 1));
        }
        return Unit.INSTANCE;
    }
}
