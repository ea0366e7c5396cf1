package app.garbenor.ui;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

/**
 * Only delegates to the base callbacks. Completion and cancellation cause no extra action.
 */
public final class GestureCallbackAdapter extends AccessibilityService.GestureResultCallback {
    @Override
    public final void onCancelled(GestureDescription gestureDescription) {
        super.onCancelled(gestureDescription);
    }

    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        super.onCompleted(gestureDescription);
    }
}
