/*
 * Continues the Lottie demo loop when an animation finishes. On end it fades the preview
 * background out over one second and then runs an AnimationRunnable. That runnable advances to the
 * next demo item and fades the background back in. The IntRef index, the Lottie view and the time
 * and date strings are passed along unchanged, so both classes work on the same loop state.
 */
package app.clockface;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import com.airbnb.lottie.LottieAnimationView;

import w7.WallpaperHolder;

import yq.IntRef;
import yq.Intrinsics;

public final class FadeOutListener implements Animator.AnimatorListener {
    public final String date;
    public final IntRef currentIndex;
    public final LottieAnimationView lottieView;
    public final ClockPreviewViewModel provider;
    public final String time;

    public FadeOutListener(ClockPreviewViewModel provider, IntRef currentIndex, LottieAnimationView lottieView, String time, String date) {
        this.provider = provider;
        this.currentIndex = currentIndex;
        this.lottieView = lottieView;
        this.time = time;
        this.date = date;
    }

    @Override
    public final void onAnimationCancel(Animator p0) {
        Intrinsics.g(p0, "p0");
    }

    /**
     * Only the end event drives the loop. Cancel, repeat and start only check their argument, so a
     * cancelled animation does not move to the next item.
     */
    @Override
    public final void onAnimationEnd(Animator p0) {
        Intrinsics.g(p0, "p0");
        ClockPreviewViewModel provider = this.provider;
        IntRef currentIndex = this.currentIndex;
        LottieAnimationView lottieView = this.lottieView;
        String time = this.time;
        String date = this.date;
        WallpaperHolder holder = provider.binding;
        View view;
        // The fade-out and the following step happen only when the binding and its background view
        // exist. Otherwise the loop stops here, because no AnimationRunnable is scheduled.
        if (holder != null && (view = holder.backgroundView) != null) {
            ViewPropertyAnimator animate = view.animate();
            if (animate != null) {
                ViewPropertyAnimator alpha = animate.alpha(0.0f);
                if (alpha != null) {
                    ViewPropertyAnimator interpolator = alpha.setInterpolator(new AccelerateInterpolator());
                    if (interpolator != null) {
                        // The runnable is created with the same IntRef instance, so any index
                        // change it makes is seen by later cycles.
                        ViewPropertyAnimator withEndAction = interpolator.withEndAction(new AnimationRunnable(provider, currentIndex, lottieView, time, date));
                        if (withEndAction == null) {
                            return;
                        }
                        withEndAction.setDuration(1000L);
                    }
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator p0) {
        Intrinsics.g(p0, "p0");
    }

    @Override
    public final void onAnimationStart(Animator p0) {
        Intrinsics.g(p0, "p0");
    }
}
