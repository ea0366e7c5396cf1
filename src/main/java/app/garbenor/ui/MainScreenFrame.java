/*
 * A FrameLayout that always clips its children to its bounds. It carries two values for other code
 * to read and set: a continueAtWill flag and a mainScreenArea rectangle.
 */
package app.garbenor.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenFrame extends FrameLayout {
    /**
     * Starts false and is only stored here, through its getter and setter.
     */
    public boolean continueAtWill;
    /**
     * The default area spans 1056 by 790 pixels from the origin. setMainScreenArea replaces it and
     * rejects null.
     */
    public Rect mainScreenArea = new Rect(0, 0, 1056, 790);

    public MainScreenFrame(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        setClipChildren(true);
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Clipping is set again before every draw, so a setClipChildren(false) made elsewhere
        // lasts only until the next frame.
        setClipChildren(true);
        super.dispatchDraw(canvas);
    }

    public final boolean getContinueAtWill() {
        return this.continueAtWill;
    }

    public final Rect getMainScreenArea() {
        return this.mainScreenArea;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
    }

    public final void setContinueAtWill(boolean z) {
        this.continueAtWill = z;
    }

    public final void setMainScreenArea(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "<set-?>");
        this.mainScreenArea = rect;
    }
}
