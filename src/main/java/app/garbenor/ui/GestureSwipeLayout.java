/*
 * FrameLayout that turns a vertical swipe longer than threshold pixels into a change of the
 * engine's cover state. The Y of ACTION_DOWN is stored in eventY and compared with the Y at
 * ACTION_UP, and other actions are ignored. Every event still goes on to super.
 */
package app.garbenor.ui;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import apps.garbenor.GarbeNorEngine;

public final class GestureSwipeLayout extends FrameLayout {
    public final GarbeNorEngine engine;
    public float eventY;
    public int threshold = 50;

    public GestureSwipeLayout(GarbeNorEngine garbeNorEngine) {
        super(garbeNorEngine);
        this.engine = garbeNorEngine;
    }

    public final float getEventY() {
        return this.eventY;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            if (motionEvent.getAction() == 0) {
                this.eventY = motionEvent.getY();
            } else if (motionEvent.getAction() == 1) {
                // Both directions count. With threshold 50 and a press at y = 200, lifting at 260
                // (60 apart) acts, while lifting at 240 (40 apart) does not.
                if (Math.abs(motionEvent.getY() - this.eventY) > this.threshold) {
                    GarbeNorEngine garbeNorEngine = this.engine;
                    // The full reset and resume run when coverOpen is set, or when neither
                    // isAttached nor backFailShown is set. In every other case resetAndBroadcast
                    // takes over.
                    if (garbeNorEngine.coverOpen || !(garbeNorEngine.isAttached || garbeNorEngine.backFailShown)) {
                        garbeNorEngine.launchPendingApp(false);
                        garbeNorEngine.resetState();
                        GarbeNorEngine.resumeUi(garbeNorEngine, false, false, 3);
                    } else {
                        GarbeNorEngine.resetAndBroadcast(garbeNorEngine);
                    }
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setEventY(float f) {
        this.eventY = f;
    }

    public final void setThreshold(int i) {
        this.threshold = i;
    }
}
