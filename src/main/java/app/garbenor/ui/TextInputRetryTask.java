package app.garbenor.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import apps.garbenor.GarbeNorSupportEngine;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Sets text on a view found by id in the first window of type 1, retrying if the view is not
 * present yet.
 */
public final class TextInputRetryTask implements Runnable {
    public final GarbeNorSupportEngine engine;
    public final String viewId;
    public final Bundle arguments;
    public final int submitMode;

    public TextInputRetryTask(GarbeNorSupportEngine garbeNorSupportEngine, String viewId, Bundle bundle, int submitMode) {
        this.engine = garbeNorSupportEngine;
        this.viewId = viewId;
        this.arguments = bundle;
        this.submitMode = submitMode;
    }

    @Override
    public final void run() {
        GarbeNorSupportEngine garbeNorSupportEngine = this.engine;
        Intrinsics.checkNotNullParameter(garbeNorSupportEngine, "this$0");
        String id = this.viewId;
        Intrinsics.checkNotNullParameter(id, "$it");
        Bundle bundle = this.arguments;
        Intrinsics.checkNotNullParameter(bundle, "$arguments");
        Iterable windows = (List) garbeNorSupportEngine.ghevar().get(1);
        // No window list, no matching window, or no root means it gives up without retrying.
        if (windows != null) {
            AccessibilityWindowInfo windowInfo = null;
            for (Object candidate : windows) {
                if (((AccessibilityWindowInfo) candidate).getType() == 1) {
                    windowInfo = (AccessibilityWindowInfo) candidate;
                    break;
                }
            }
            AccessibilityNodeInfo root;
            if (windowInfo == null || (root = windowInfo.getRoot()) == null) {
                return;
            }
            // A null result ends the attempt. Only an empty result schedules a retry.
            List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(id);
            if (nodes != null) {
                boolean found = !nodes.isEmpty();
                int mode = this.submitMode;
                if (found) {
                    // Only the first matching node gets the text.
                    nodes.get(0).performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT.getId(), bundle);
                    // Submit mode 0 also sends an IME enter after setting the text.
                    if (mode == 0) {
                        nodes.get(0).performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.getId());
                    }
                } else {
                    // The target view is not there yet; try again after a second.
                    Handler handler = garbeNorSupportEngine.mainHandler;
                    if (handler != null) {
                        // Without a main handler, no retry is scheduled.
                        handler.postDelayed(new EngineTaskRunnable(mode, 1, garbeNorSupportEngine, bundle), 1000L);
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
