package apps.garbenor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The engine's cover host layout that is dismissed by dragging it down; the click listeners read
 * the listener it calls once dismissed.
 */
public class SwipeDownToDismiss extends FrameLayout {
    public Runnable onDragDismissedListener;

    public SwipeDownToDismiss(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Runnable getOnDragDismissedListener() {
        return onDragDismissedListener;
    }
}
