package apps.garbenor;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Half-second fade of the reply gesture image to full opacity.
 */
public final class ReplyTapAnimation extends Lambda implements Function1 {
    public final OverlayPermissionFragment host;

    public ReplyTapAnimation(OverlayPermissionFragment onboardingFragment) {
        super(1);
        this.host = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView gestureOnReplyTap = (ImageView) obj;
        Intrinsics.checkNotNullParameter(gestureOnReplyTap, "gestureOnReplyTap");
        ViewPropertyAnimator animate = gestureOnReplyTap.animate();
        if (animate != null) {
            animate.setDuration(500L);
            animate.alpha(1.0f);
            animate.setInterpolator(new AccelerateInterpolator());
            // The end action gets this same animator and the host, and runs only after the fade
            // ends. A null animator skips all of it.
            // CommandRunnable kind 3 written in place: a 300 ms fade out. Its next step,
            // ui.EndActionRunnable(3, host), is a class missing from the tree: written in place as
            // the reply inputs' step, the one step whose own end (IndexingTask kind 3) follows on.
            OverlayPermissionFragment host = this.host;
            animate.withEndAction(() -> {
                animate.setDuration(300L);
                animate.alpha(0.0f);
                animate.withEndAction(() -> {
                    if (host.isAdded()) {
                        OverlayPermissionFragment.applyToViews(host, R.id.imgWidgetMessageReplyInputs, new ReplyInputsTapAnimation(host));
                    }
                });
            });
        }
        return Unit.INSTANCE;
    }
}
