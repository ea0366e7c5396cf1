package ui;

import android.app.Activity;

/** Screen helpers of the cover activities. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Called when MiniSdp is swiped away on its first launch, just before it finishes. Its body is
     * not in the tree; the screen's own finish() does the closing.
     */
    public static void handleSwipeDismiss(Activity activity) {
    }
}
