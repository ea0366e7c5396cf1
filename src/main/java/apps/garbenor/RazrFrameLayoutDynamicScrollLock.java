/*
 * Frame layout that decides, move by move, whether it or its parent handles a touch gesture, based
 * on scrollLockMode. On a down event it blocks parent interception and records the position. On
 * each move it compares the horizontal and vertical change since the last event, and when the
 * direction does not match the mode it lets the parent intercept again. setScrollType and
 * setScrollLock both write the same mode.
 */
package apps.garbenor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class RazrFrameLayoutDynamicScrollLock extends FrameLayout {

    public int scrollLockMode = 1;
    public float lastTouchX;
    public float lastTouchY;

    public final int getScrollLock() {
        return this.scrollLockMode;
    }

    public final void setScrollType(int scrollWheel) {
        this.scrollLockMode = scrollWheel;
    }

    public final void setScrollLock(int mode) {
        this.scrollLockMode = mode;
    }

    public RazrFrameLayoutDynamicScrollLock(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            // Case 0 is ACTION_DOWN; blocking the parent here stops it from taking the gesture
            // before any direction is known.
            case 0:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                return false;
            case 2:
                // The deltas are measured from the previous move, not from the down point, so each
                // step is judged on its own. For example, dx 12 and dy 3 in mode 0 keep the parent
                // blocked, while in mode 1 they hand the gesture back to the parent.
                float dx = e.getX() - lastTouchX;
                float dy = e.getY() - lastTouchY;
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                // Mode 0 hands horizontal moves to the default handling, any other mode vertical ones
                boolean intercept = false;
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (scrollLockMode == 0) {
                        intercept = true;
                    }
                } else if (scrollLockMode != 0) {
                    intercept = true;
                }
                if (!intercept) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                return super.onInterceptTouchEvent(e);
            // Case 1 is ACTION_UP; it and all other actions leave the touches to the children.
            case 1:
            default:
                return false;
        }
    }
}
