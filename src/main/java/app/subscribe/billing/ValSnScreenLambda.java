package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.CloseSheetSyncAction;
import apps.premium.subscribe.ValSN;

/**
 * Draws the close button with CloseSheetSyncAction as its click action. When the masked argument
 * bits equal 2 and t() holds, only v() runs and g0_2.c is not called.
 */
public final class ValSnScreenLambda extends yq.l implements xq.p {
    public ValSnScreenLambda(ValSN valSn) {
        super(2);
        this.valSn = valSn;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 gestureListener = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && gestureListener.t()) {
            gestureListener.v();
        } else {
            v0.g0_2.c(new CloseSheetSyncAction(valSn), null, false, null, null, null, null, null, null,
                    SubscribeButtonTexts.closeButtonContent, gestureListener, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    public final ValSN valSn;

}
