/*
 * Drives one step of a repeating Lottie demo loop on a clock preview. FadeOutListener fades the
 * background out and then runs this runnable, which fades the background back in and moves the
 * loop to the next demo item. It then resizes, positions and reloads the Lottie view for that item
 * and rebuilds the time and date preview. The index of the current item lives in an IntRef shared
 * by both classes, so the position carries from one cycle to the next.
 */
package app.clockface;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import app.clockface2.CardStyleProvider;
import app.clockface2.ClockFaceAdapter;

import apps.garbenor.R;

import com.airbnb.lottie.LottieAnimationView;

import w7.WallpaperHolder;

import yq.IntRef;
import yq.Intrinsics;

public final class AnimationRunnable implements Runnable {
    public final String date;
    /**
     * The same IntRef instance that FadeOutListener passes in is changed in place, so the loop
     * keeps its position between runs without any other state.
     */
    public final IntRef currentIndex;
    public final LottieAnimationView lottieView;
    public final ClockPreviewViewModel provider;

    /**
     * The time and date strings are captured once when the loop starts and reused for every item,
     * so the preview text is not refreshed per cycle.
     */
    public final String time;

    public AnimationRunnable(ClockPreviewViewModel provider, IntRef currentIndex, LottieAnimationView lottieView, String time, String date) {
        this.provider = provider;
        this.currentIndex = currentIndex;
        this.lottieView = lottieView;
        this.time = time;
        this.date = date;
    }

    @Override
    public final void run() {
        ClockPreviewViewModel provider = this.provider;
        IntRef currentIndex = this.currentIndex;
        LottieAnimationView lottieView = this.lottieView;
        String time = this.time;
        String date = this.date;
        Intrinsics.g(provider, "this$0");
        Intrinsics.g(currentIndex, "$currIndex");
        Intrinsics.g(lottieView, "$this_apply");
        Intrinsics.g(time, "$time");
        Intrinsics.g(date, "$date");
        WallpaperHolder holder = provider.binding;
        View view;
        // The fade-in runs only when the binding and its background view both exist. Without them
        // the fade is skipped, but the item below still advances and the Lottie view is still
        // updated.
        if (holder != null && (view = holder.backgroundView) != null) {
            ViewPropertyAnimator animate = view.animate();
            if (animate != null) {
                ViewPropertyAnimator alpha = animate.alpha(1.0f);
                if (alpha != null) {
                    ViewPropertyAnimator interpolator = alpha.setInterpolator(new AccelerateInterpolator());
                    if (interpolator != null) {
                        // DispatchRunnable(2, lottieView) runs only once the fade-in to full
                        // opacity has finished.
                        ViewPropertyAnimator withEndAction = interpolator.withEndAction(new app.clockface.DispatchRunnable(2, lottieView));
                        if (withEndAction != null) {
                            // Together with the fade-out in FadeOutListener, this gives one second
                            // out and one second in per item.
                            withEndAction.setDuration(1000L);
                        }
                    }
                }
            }
        }
        // advance to the next demo item, wrapping around at the end
        if (currentIndex.g < DesignerFragment.demoItems.size() - 1) {
            // Example with three demo items: index 0 becomes 1, and 1 becomes 2.
            currentIndex.g++;
        } else {
            // Example with three demo items: index 2 is not below 2, so it resets to 0. The loop
            // then starts again from the first item.
            currentIndex.g = 0;
        }
        // The zoom scales both dimensions below, so one item can be shown larger or smaller than
        // the base size.
        float zoom = DesignerFragment.demoItems.get(currentIndex.g).zoom;
        // Each base dimension in pixels is multiplied by zoom and truncated to an int. For
        // example, a 200 px width at zoom 1.5 gives 300, and at zoom 0.75 gives 150.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (provider.application.getResources().getDimensionPixelSize(R.dimen.lottie_view_width) * zoom), (int) (provider.application.getResources().getDimensionPixelSize(R.dimen.lottie_view_height) * zoom));
        lottieView.setLayoutParams(layoutParams);
        lottieView.setX(DesignerFragment.demoItems.get(currentIndex.g).panX);
        lottieView.setY(DesignerFragment.demoItems.get(currentIndex.g).panY);
        lottieView.setAnimation(DesignerFragment.demoItems.get(currentIndex.g).assetUri);
        // A repeat count of 0 plays the new animation once. Repeat mode 1 is restart, which only
        // matters if repeats are turned on.
        lottieView.setRepeatCount(0);
        lottieView.setRepeatMode(1);
        ClockFaceAdapter.CardStyle style = CardStyleProvider.styleFor(DesignerFragment.demoItems.get(currentIndex.g).clockLayoutId);
        // The card style is looked up from the new item's clock layout id, so the preview layout
        // changes together with the animation.
        provider.inflatePreview(style.previewLayoutRes, R.id.txtTimePreview_razor, R.id.txtDatePreview_razor, time, date);
    }
}
