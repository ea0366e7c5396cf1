/*
 * A ZoomLayout set up so that none of its own gestures act. The constructor turns off zoom,
 * panning, scrolling and overscroll, and onInterceptTouchEvent never takes events from the
 * children. onLayout sizes the child captured at inflation so it fills the layout.
 */
package app.ijp.clockface_moto_razr.ui.razor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.zoom.ZoomLayout;

public final class CustomZoomLayout extends ZoomLayout {

    public View childView;

    public CustomZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        setFlingEnabled(true);
        setHorizontalPanEnabled(false);
        setVerticalPanEnabled(false);
        setOverPinchable(true);
        setOverScrollHorizontal(false);
        setOverScrollVertical(false);
        setScrollEnabled(false);
        setTwoFingersScrollEnabled(false);
        setZoomEnabled(false);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is remembered, and only once inflation finishes. Before that,
            // or with no children, childView stays null and onLayout positions nothing.
            this.childView = getChildAt(0);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Always false, so touches go straight to the children instead of being taken by the
        // layout's own gesture handling.
        return false;
    }

    // Stretches the single child over the whole layout.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View view = this.childView;
        if (view != null) {
            view.layout(0, 0, getWidth(), getHeight());
        }
    }
}
