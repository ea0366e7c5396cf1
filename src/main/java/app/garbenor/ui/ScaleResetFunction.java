/*
 * Stateless function that shrinks an ImageView to nothing by setting both scale factors to 0. The
 * view keeps its layout space and visibility. A single shared INSTANCE serves all callers because
 * nothing is stored.
 */
package app.garbenor.ui;

import android.widget.ImageView;

import kq.Unit;
import xq.Function1;
import yq.Lambda;
import yq.Intrinsics;

public final class ScaleResetFunction extends Lambda implements Function1<ImageView, Unit> {

    @Override
    public final Unit invoke(ImageView gestureOnCLickHoldOuter) {
        Intrinsics.g(gestureOnCLickHoldOuter, "gestureOnCLickHoldOuter");
        gestureOnCLickHoldOuter.setScaleX(0.0F);
        gestureOnCLickHoldOuter.setScaleY(0.0F);

        return Unit.INSTANCE;
    }

    public static final ScaleResetFunction INSTANCE = new ScaleResetFunction();

    public ScaleResetFunction() {
        super(1);
    }
}
