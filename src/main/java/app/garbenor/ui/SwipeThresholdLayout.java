/*
 * FrameLayout that calls the engine's handleBack when a touch is lifted far enough from the view's
 * edge. It measures horizontally when BillingSkus.isSamsung() is true and vertically otherwise.
 * The device check runs on every event, and every event still goes on to super.
 */
package app.garbenor.ui;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import apps.garbenor.GarbeNorEngine;

import app.subscribe.billing.BillingSkus;

public final class SwipeThresholdLayout extends FrameLayout {
    public final GarbeNorEngine engine;
    public int threshold = 50;

    public SwipeThresholdLayout(GarbeNorEngine garbeNorEngine) {
        super(garbeNorEngine);
        this.engine = garbeNorEngine;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            boolean samsung = BillingSkus.isSamsung();
            GarbeNorEngine garbeNorEngine = this.engine;
            if (samsung) {
                int action = motionEvent.getAction();
                if (action == 0) {
                    // The X or Y read on ACTION_DOWN is not kept, so ACTION_UP measures from 0.
                    // With threshold 50, a lift at x = 80 calls handleBack and a lift at x = 30
                    // does not.
                    motionEvent.getX();
                } else if (action == 1 && Math.abs(motionEvent.getX() - 0.0f) > this.threshold) {
                    garbeNorEngine.handleBack();
                }
            } else {
                int action2 = motionEvent.getAction();
                if (action2 == 0) {
                    motionEvent.getY();
                } else if (action2 == 1 && Math.abs(motionEvent.getY() - 0.0f) > this.threshold) {
                    garbeNorEngine.handleBack();
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setThreshold(int i) {
        this.threshold = i;
    }
}
