/*
 * Moves the Lottie preview with a finger dragged over its holder frame. When the finger lifts, it
 * reports the holder's getMScaleFactor value and the animation's new x and y to the view model
 * under the tag "NA". The four FloatRef holders are created once by the controller factory, so
 * values written on the down event are still there for every move of the same gesture. Nothing
 * moves and nothing is reported while the controller's active flag is false.
 */
package app.preview;

import android.view.MotionEvent;
import android.view.View;

import app.ijp.clockface_moto_razr.clockFaceProvider.LottieFrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import databinding.PreviewHost;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.jobs.MainViewModel;

public final class DragTouchListener implements View.OnTouchListener {
    public final /* synthetic */ WallpaperPreviewController controller;
    /**
     * offsetX and offsetY hold the touched view's position minus the touch point at the down
     * event; initialX and initialY hold the animation's position at that same moment.
     */
    public final /* synthetic */ FloatRef offsetX;
    public final /* synthetic */ FloatRef offsetY;
    public final /* synthetic */ FloatRef initialX;
    public final /* synthetic */ PreviewHost binding;
    public final /* synthetic */ FloatRef initialY;

    public DragTouchListener(WallpaperPreviewController wallpaperPreviewController, FloatRef floatRef, FloatRef floatRef2, FloatRef floatRef3, PreviewHost previewHost, FloatRef floatRef4) {
        this.controller = wallpaperPreviewController;
        this.offsetX = floatRef;
        this.offsetY = floatRef2;
        this.initialX = floatRef3;
        this.binding = previewHost;
        this.initialY = floatRef4;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        WallpaperPreviewController previewController = this.controller;
        Intrinsics.checkNotNullParameter(previewController, "this$0");
        FloatRef dX = this.offsetX;
        Intrinsics.checkNotNullParameter(dX, "$dX");
        FloatRef dY = this.offsetY;
        Intrinsics.checkNotNullParameter(dY, "$dY");
        FloatRef initialPositionOfLottieX = this.initialX;
        Intrinsics.checkNotNullParameter(initialPositionOfLottieX, "$initialPositionOfLottieX");
        PreviewHost previewHost = this.binding;
        Intrinsics.checkNotNullParameter(previewHost, "$this_apply");
        FloatRef initialPositionOfLottieY = this.initialY;
        Intrinsics.checkNotNullParameter(initialPositionOfLottieY, "$initialPositionOfLottieY");
        // While inactive, every event is consumed by returning true, so the gesture keeps arriving
        // here but the animation stays where it is.
        if (!previewController.active) {
            return true;
        }
        // The raw getAction value is compared: 0 is ACTION_DOWN and 1 is ACTION_UP, and any value
        // carrying pointer-index bits falls to the last branch.
        int action = motionEvent.getAction();
        if (action == 0) {
            // Initial touch position
            dX.element = view.getX() - motionEvent.getX();
            dY.element = view.getY() - motionEvent.getY();
            // Store initial position of Lottie animation
            LottieAnimationView lottieAnimationView = (LottieAnimationView) previewHost.lottieInParentPreview;
            float initialUserX = lottieAnimationView.getX();
            float initialUserY = lottieAnimationView.getY();
            initialPositionOfLottieX.element = initialUserX;
            initialPositionOfLottieY.element = initialUserY;
        } else if (action == 1) {
            // Final position after user touch
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) previewHost.lottieInParentPreview;
            float x = lottieAnimationView2.getX();
            float y = lottieAnimationView2.getY();
            MainViewModel mainViewModel = previewController.callback;
            if (mainViewModel != null) {
                // The list order is scale factor, x, y, and nothing is sent when the controller
                // has no view model.
                mainViewModel.setWallpaperOffsets("NA", CollectionsKt.arrayListOf(new Float[]{Float.valueOf(((LottieFrameLayout) previewHost.frameLottieHolder).getMScaleFactor()), Float.valueOf(x), Float.valueOf(y)}));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Update Lottie animation position
            LottieAnimationView lottieAnimationView3 = (LottieAnimationView) previewHost.lottieInParentPreview;
            // The new x is the move point plus the down-time offset plus the start position. For
            // example, with the holder at x 0, a finger down at 50 and the animation at 124, the
            // offset is -50; moving to 80 sets x to 80 - 50 + 124 = 154, a 30 px shift that
            // follows the finger.
            lottieAnimationView3.setX(motionEvent.getX() + dX.element + initialPositionOfLottieX.element);
            lottieAnimationView3.setY(motionEvent.getY() + dY.element + initialPositionOfLottieY.element);
        } else {
            // Other actions, cancel among them, are not consumed and send no position.
            return false;
        }
        return true;
    }
}
