/*
 * Runs one of five small deferred tasks picked by the action code, each casting the shared target
 * to the type that code expects. The tasks start a Lottie animation, send a permission-restricted
 * broadcast from the engine, schedule a fragment task after a delay on the main looper, set up a
 * fade-out on a view animator, or count down a PendingCountdown. Any code other than 0 to 3 takes
 * the countdown branch, so the action and the target must be paired by whoever builds the
 * runnable; a mismatched pair throws ClassCastException when run.
 */
package app.garbenor.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.OverlayPermissionFragment;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import tasks.PendingCountdown;

import app.garbenor.ui.FragmentTaskRunnable;

public final class DelayedActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DelayedActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                LottieAnimationView animationView = (LottieAnimationView) this.target;
                Intrinsics.checkNotNullParameter(animationView, "$this_apply");
                animationView.playAnimation();
                return;
            }
            case 1: {
                Context context = (GarbeNorEngine) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent("znqkjfd23");
                intent.putExtra("suepbzazhwsi", "deTaphde");
                // The second argument is a receiver permission, so only receivers holding it get
                // this intent.
                context.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                return;
            }
            case 2: {
                OverlayPermissionFragment fragment = (OverlayPermissionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Handler is bound to the main looper, so the fragment task runs on the UI
                // thread 500 ms later, whichever thread runs this runnable.
                new Handler(Looper.getMainLooper()).postDelayed(new FragmentTaskRunnable(fragment, 1), 500L);
                return;
            }
            case 3: {
                ViewPropertyAnimator animator = (ViewPropertyAnimator) this.target;
                Intrinsics.checkNotNullParameter(animator, "$this_apply");
                // Only sets duration, target alpha 0 and an accelerating curve; a
                // ViewPropertyAnimator starts such changes by itself, so no explicit start call is
                // needed.
                animator.setDuration(500L);
                animator.alpha(0.0F);
                animator.setInterpolator(new AccelerateInterpolator());
                return;
            }
            default: {
                PendingCountdown countdown = (PendingCountdown) this.target;
                // The decrement runs under the countdown's lock and is skipped once completed.
                // Example: remaining 2 becomes 1 and nothing else happens; 1 becomes 0 and
                // complete() is called; a count pushed below zero stores an IllegalStateException
                // in error instead of throwing it.
                synchronized (countdown.lock) {
                    if (!countdown.completed) {
                        long remaining = countdown.remaining -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException e = new IllegalStateException();
                                // Re-entering the same lock is allowed because Java monitors are
                                // reentrant.
                                synchronized (countdown.lock) {
                                    countdown.error = e;
                                }
                            } else {
                                countdown.complete();
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
}
