package app.ui.wallpaper;

import android.view.MotionEvent;
import android.view.View;

import databinding.WallpaperBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import app.viewmodel.jobs.MainViewModel;

/**
 * Listener implementation for dragging the Lottie animation on the wallpaper.
 * This listener handles touch events to allow the user to drag the Lottie animation
 * and updates its X/Y position accordingly.
 *
 * It uses initial touch offsets and the Lottie view’s initial position to compute the new position,
 * and then updates the Lottie view. If dragging is stopped (ACTION_UP), it sends the zoom scale
 * and the new position to the ViewModel.
 *
 * Fields:
 *   owner - The ZFlipParentContainerFragment containing UI references and view model.
 *   dX - Initial offset difference (view x - touch x) captured on ACTION_DOWN.
 *   dY - Initial offset difference (view y - touch y) captured on ACTION_DOWN.
 *   initialLottieX - The initial X position of the Lottie view at the start of a drag.
 *   binding - The wallpaper view binding containing the Lottie view and zoom layout.
 *   initialLottieY - The initial Y position of the Lottie view at the start of a drag.
 */
public final class LottieDragListener implements View.OnTouchListener {
    /**
     * These are shared mutable holders, so values written on ACTION_DOWN are still there for the
     * later ACTION_MOVE events.
     */
    public final ZFlipParentContainerFragment owner;
    public final Ref.FloatRef dX;
    public final Ref.FloatRef dY;
    public final Ref.FloatRef initialLottieX;
    public final WallpaperBinding binding;
    public final Ref.FloatRef initialLottieY;

    public LottieDragListener(ZFlipParentContainerFragment owner, Ref.FloatRef dX, Ref.FloatRef dY,
                              Ref.FloatRef initialLottieX, WallpaperBinding binding,
                              Ref.FloatRef initialLottieY) {
        this.owner = owner;
        this.dX = dX;
        this.dY = dY;
        this.initialLottieX = initialLottieX;
        this.binding = binding;
        this.initialLottieY = initialLottieY;
    }

    /**
     * Invoked when a touch event is dispatched to the associated view.
     * Handles dragging the Lottie animation by updating its X/Y coordinates.
     *
     * @param v     The view on which the touch occurred.
     * @param event The MotionEvent describing the touch action.
     * @return False for unhandled actions while dragging is enabled, otherwise true.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ZFlipParentContainerFragment this$0 = this.owner;
        int timeSampleIndex = ZFlipParentContainerFragment.TIME_SAMPLE_INDEX;
        WallpaperBinding this_apply = this.binding;
        boolean z = true;
        // While the fragment is not visible to the user, every touch is consumed (returns true)
        // and nothing moves.
        if (this$0.visibleToUser) {
            int action = event.getAction();
            View lottieView = this_apply.lottieView;
            // Actions 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            if (action == 0) {
                // The offsets come from v, but the start position comes from the Lottie view. The
                // move step needs both.
                this.dX.element = v.getX() - event.getX();
                this.dY.element = v.getY() - event.getY();
                this.initialLottieX.element = lottieView.getX();
                this.initialLottieY.element = lottieView.getY();
            } else if (action == 1) {
                float newX = lottieView.getX();
                float newY = lottieView.getY();
                MainViewModel mainViewModel = this$0.viewModel;
                if (mainViewModel != null) {
                    // The list order is fixed: scale factor, then X, then Y, as read at release.
                    mainViewModel.setWallpaperOffsets("NA", CollectionsKt.arrayListOf(new Float[]{
                            Float.valueOf(this_apply.zoomLayout.getMScaleFactor()),
                            Float.valueOf(newX),
                            Float.valueOf(newY)}));
                }
            } else if (action == 2) {
                // Example: v at x 100 touched at 20 gives dX 80. With a Lottie start of 50, a move
                // to 30 sets X to 30 + 80 + 50 = 160.
                lottieView.setX(event.getX() + this.dX.element + this.initialLottieX.element);
                lottieView.setY(event.getY() + this.dY.element + this.initialLottieY.element);
            } else {
                // Any other action, such as cancel, is reported as unhandled.
                z = false;
            }
        }
        return z;
    }
}
