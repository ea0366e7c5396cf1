/*
 * A zoomable image view from the ZoomLayout library that never takes touch input.
 * dispatchTouchEvent returns false for every event, so its pinch and pan handling never receives a
 * gesture.
 */
package app.ijp.clockface_moto_razr.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.otaliastudios.zoom.ZoomImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TouchDisabledZoomImageView extends ZoomImageView {

    public TouchDisabledZoomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
