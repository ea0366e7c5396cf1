/*
 * A frame layout that lets a two-finger pinch resize one child Lottie view. dispatchTouchEvent
 * sends touches to a ScaleGestureDetector once a second finger goes down, and keeps doing so until
 * the next first-finger down. The detector then calls back onScaleBegin, which lets the gesture
 * through only when scaleBeginEnabled is set, then onScale and onScaleEnd. onLayout finds the
 * child by id on every layout pass. onScale resizes that child from a base size picked by
 * sizeMode, and onScaleEnd passes the final factor to scaleEndListener.
 */
package app.ijp.clockface_moto_razr.clockFaceProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import apps.garbenor.R;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LottieFrameLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Cumulative pinch factor: it starts at 1.0 and is clamped to 0.1–5.0 in onScale. Nothing
     * resets it, so a new pinch continues from where the last one ended.
     */
    public float scaleFactor;

    /**
     * Set when masked action 5 arrives and cleared only on the next ACTION_DOWN, so the rest of
     * that touch sequence goes to the detector even after one finger lifts.
     */
    public boolean multiTouch;
    public LottieAnimationView lottieView;

    /**
     * When null, the end of a pinch is simply not reported.
     */
    public Function1<? super Float, Unit> scaleEndListener;
    public final ScaleGestureDetector scaleDetector;
    public final int sizeMode;
    /**
     * False by default, which keeps pinching off until a caller enables it.
     */
    public boolean scaleBeginEnabled;

    public LottieFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");


        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LottieFrameLayout);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026leable.LottieFrameLayout)");

        // Reads index 0 of the LottieFrameLayout styleable, with 0 as the default; onScale treats
        // only the value 3 differently.
        sizeMode = obtainStyledAttributes.getInteger(0, 0);


        // The TypedArray is recycled right after the one read, because values can't be taken from
        // it once it is recycled.
        obtainStyledAttributes.recycle();

        this.scaleFactor = 1.0f;

        this.scaleDetector = new ScaleGestureDetector(context, this);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (ev.getActionMasked() == 5) {
            multiTouch = true;
        } else {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                multiTouch = false;
            }
        }
        if (multiTouch) {
            // While multiTouch is set, children receive no events and the detector's result is
            // returned in place of normal dispatch.
            return this.scaleDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Looked up again on every layout; if no child has this id, lottieView becomes null and
        // onScale skips resizing.
        View findViewById = findViewById(R.id.lottie_in_parent_preview);
        this.lottieView = (LottieAnimationView) findViewById;

    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.scaleFactor = scaleFactor * detector.getScaleFactor();
        // Example: a factor of 4.0 times a step of 1.5 gives 6.0, which is clamped to 5.0; 0.2
        // times 0.4 gives 0.08, which is clamped to 0.1.
        this.scaleFactor = Float.max(0.1f, Float.min(this.scaleFactor, 5.0f));
        View view = lottieView;
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            // Every mode other than 3, including 0 and 1, gets a base of 200.
            int mode = this.sizeMode;
            // size mode 3 uses the larger base size
            int defaultWidth = mode != 1 && mode == 3 ? 500 : 200;
            int defaultHeight = defaultWidth;
            // The size is always built from the base size, not the current size. At factor 1.5 a
            // base of 200 gives 300 before Math.round.
            int scaledWidth = Math.round(this.scaleFactor * defaultWidth);
            int scaledHeight = Math.round(this.scaleFactor * defaultHeight);
            view.getLayoutParams().width = Math.round(this.scaleFactor * defaultWidth);
            view.getLayoutParams().height = Math.round(this.scaleFactor * defaultHeight);
            view.requestLayout();

            // Moving the view back by half of its growth keeps its centre fixed. Width 200 growing
            // to 300 moves x left by 50. width and height are read before requestLayout takes
            // effect, so they are the old size.
            view.setX(view.getX() - ((scaledWidth - width) / 2f));
            view.setY(view.getY() - ((scaledHeight - height) / 2f));
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Returning false makes the detector ignore the pinch, so neither onScale nor onScaleEnd
        // is called for it.
        return this.scaleBeginEnabled;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        Function1<? super Float, Unit> function1 = this.scaleEndListener;
        if (function1 != null) {
            // The listener receives the clamped cumulative factor, not the change made by this
            // gesture alone.
            function1.invoke(this.scaleFactor);
        }
    }
    public final LottieAnimationView getLottieView() {
        return this.lottieView;
    }

    public final void setLottieView(LottieAnimationView lottieAnimationView) {
        this.lottieView = lottieAnimationView;
    }

    /**
     * Returns the same clamped cumulative factor that onScaleEnd reports.
     */
    public final float getMScaleFactor() {
        return this.scaleFactor;
    }
}
