/*
 * View that zooms its drawing with two-finger pinch gestures. onTouchEvent feeds every event to a
 * ScaleGestureDetector, whose PinchZoomListener updates scaleFactor and invalidates the view.
 * onDraw then scales the canvas about the centre worked out from the sizes recorded in onMeasure,
 * before the normal drawing runs.
 */
package apps.garbenor;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class ZoomableLottieView extends View {
    public float previousScale;
    public final ScaleGestureDetector scaleDetector;
    public float scaleFactor;
    public float viewHeight;
    public float viewWidth;

    public ZoomableLottieView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.previousScale = 1.0f;
        this.scaleFactor = 1.0f;
        this.scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener());
        // -16711936 is opaque green, the value of Color.GREEN.
        setBackgroundColor(-16711936);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes come from the measure specs rather than the final measured size, so the pivot
        // sits at half the size the parent offered.
        this.viewWidth = (float) MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = (float) MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The scale applies to what onDraw paints but not to the background, which View draws
        // before onDraw; for example, factor 2 in a 400x200 view pivots on (200, 100).
        canvas.scale(this.scaleFactor, this.scaleFactor, this.viewWidth / 2.0f, this.viewHeight / 2.0f);
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        this.scaleDetector.onTouchEvent(event);
        // Returning true claims the whole gesture, so the later move and up events keep reaching
        // the detector.
        return true;
    }

    public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public final boolean onScaleBegin(ScaleGestureDetector detector) {
            // The scale saved here is the base that onScale multiplies for the rest of this pinch.
            previousScale = scaleFactor;
            return true;
        }

        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            // For example, a saved scale of 2 and a detector factor of 1.5 give 3, while a factor
            // of 0.4 gives 0.8, which the next line raises to 1.
            scaleFactor = previousScale * detector.getScaleFactor();
            // Keep the zoom between 1x and 5x
            scaleFactor = Math.max(1.0f, Math.min(scaleFactor, 5.0f));
            invalidate();
            return true;
        }
    }
}
