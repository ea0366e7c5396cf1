/*
 * Decides for each gesture whether the parent may take the touch stream. On ACTION_DOWN it records
 * the touch point and stops the parent from intercepting; on each ACTION_MOVE it compares travel
 * from that point and, when vertical travel is larger, lets the parent intercept again and
 * declines the event itself. Every other case falls through to the normal RecyclerView
 * interception.
 */
package apps.garbenor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that hands mostly vertical drags back to its parent.
 */
public final class HorizontalRecyclerView extends RecyclerView {
    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Touch point of the last ACTION_DOWN; move events measure their travel from it.
     */
    public float touchDownX, touchDownY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                final float dx = Math.abs(e.getX() - touchDownX);
                final float dy = Math.abs(e.getY() - touchDownY);
                // Ties go to horizontal: with dx 10 and dy 10 the list keeps the gesture.
                if (dy > dx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                touchDownX = e.getX();
                touchDownY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
