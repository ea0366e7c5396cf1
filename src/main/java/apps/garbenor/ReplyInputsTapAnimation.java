package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fade-in step for the reply-inputs image. It lasts one second, twice as long as the gesture-image
 * fades.
 */
public final class ReplyInputsTapAnimation extends Lambda implements Function1 {
    public final OverlayPermissionFragment host;

    public ReplyInputsTapAnimation(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.host = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imgWidgetMessageReplyInputs = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imgWidgetMessageReplyInputs, "imgWidgetMessageReplyInputs");
        ViewPropertyAnimator animate = imgWidgetMessageReplyInputs.animate();
        if (animate != null) {
            animate.setDuration(1000L);
            animate.alpha(1.0f);
            animate.setInterpolator(new AccelerateInterpolator());
            // The end action runs once the fade finishes. Unlike the gesture fades, it receives
            // only the host, not the animator.
            // The end step (u5.a_2 kind 3, the IndexingTask dispatcher's kind 3; IndexingTask stays
            // out of the build) written in place: the input option tap is shown next.
            OverlayPermissionFragment host = this.host;
            animate.withEndAction(() -> {
                if (host.isAdded()) {
                    OverlayPermissionFragment.applyToViews(host, R.id.gestureOnInputOptionTap, new InputOptionTapAnimation(host));
                }
            });
        }
        return Unit.INSTANCE;
    }
}
