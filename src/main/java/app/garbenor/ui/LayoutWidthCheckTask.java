/*
 * Runs after each layout of the engine's touch frame and checks the laid-out width. When the
 * conditions below hold, it posts an EngineTask of kind 1 to the engine's mainHandler2 and marks
 * the engine snoozed.
 */
package app.garbenor.ui;

import android.os.Handler;

import app.subscribe.billing.BillingSkus;

import apps.garbenor.GarbeNorEngine;

public final class LayoutWidthCheckTask implements Runnable {
    public final GarbeNorEngine engine;
    public final int left;
    public final int right;

    public LayoutWidthCheckTask(int i, int i2, GarbeNorEngine garbeNorEngine) {
        // The first argument is the right edge and the second is the left edge. For example, right
        // 1080 and left 0 give a width of 1080.
        this.right = i;
        this.left = i2;
        this.engine = garbeNorEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler;
        GarbeNorEngine garbeNorEngine = this.engine;
        yq.k_2.g(garbeNorEngine, "this$0");
        // Only acts when the laid-out width is not 512 px
        if (this.right - this.left != 512) {
            // Requires all of these: the device is not listed, the engine is not already snoozed,
            // osProperties.r() is true and BillingSkus.isSamsung() is true. Since isSnoozed then
            // becomes true, this fires only once until other code clears the flag.
            if (!BillingSkus.isListedDevice() && !garbeNorEngine.isSnoozed && garbeNorEngine.osProperties.r() && BillingSkus.isSamsung()) {
                handler = garbeNorEngine.mainHandler2;
                if (handler != null) {
                    handler.postDelayed(new EngineTask(1, garbeNorEngine), 0L);
                }
                // The flag is set even when mainHandler2 is null and nothing was posted.
                garbeNorEngine.isSnoozed = true;
            }
        }
    }
}
