/*
 * A LinearLayout whose touch handling can be switched off while the app runs. While touchAllowed
 * is true, dispatchTouchEvent passes events on as usual; while it is false, every event is refused
 * before it reaches the layout or its children.
 */
package app.ijp.clockface_moto_razr.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TouchControlledLinearLayout extends LinearLayout {

    // When false, touch events are not dispatched to this layout or its children.
    public boolean touchAllowed = true;

    public TouchControlledLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both arguments must be non-null, so this layout can't be built with a null attribute
        // set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchAllowed) {
            return super.dispatchTouchEvent(ev);
        }
        // Returning false reports the event as unhandled, and a refused down event means the rest
        // of that gesture is not sent here.
        return false;
    }

    public final boolean getTouchAllowed() {
        return touchAllowed;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public final void setTouchAllowed(boolean touchAllowed) {
        this.touchAllowed = touchAllowed;
    }
}
