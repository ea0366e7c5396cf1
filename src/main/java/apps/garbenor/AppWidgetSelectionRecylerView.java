/*
 * A vertically scrolling RecyclerView that only takes over a touch stream when its gesture
 * detector agrees. Every event passes through both the RecyclerView's own check and the detector.
 * The detector's listener accepts scrolls that move more vertically than horizontally.
 */
package apps.garbenor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GestureDetectorCompat;

public final class AppWidgetSelectionRecylerView extends RecyclerView {
    public final GestureDetectorCompat gestureDetector;

    public AppWidgetSelectionRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.gestureDetector = new GestureDetectorCompat(context, new GestureListener());
    }

    public final GestureDetectorCompat getGestureDetector() {
        return this.gestureDetector;
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        // The gesture detector must see every event, so it is called even when super declines.
        final boolean intercepted = super.onInterceptTouchEvent(event);
        final boolean detected = this.gestureDetector.onTouchEvent(event);
        // Both must agree: the list intercepts only when RecyclerView would and the detector's
        // listener reports the gesture as handled.
        return intercepted && detected;
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Handled only for mostly vertical motion, e.g. distanceX 3 and distanceY 10 gives
            // true, while 10 and 3 gives false.
            return Math.abs(distanceX) < Math.abs(distanceY);
        }
    }
}
