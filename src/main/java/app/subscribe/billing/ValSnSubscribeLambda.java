package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.DismissWithSyncAction;
import apps.premium.subscribe.ValSN;

/**
 * Draws the dismiss button, whose click runs DismissWithSyncAction with the captured sku. When the
 * masked argument bits equal 2 and t() holds, only v() runs and g0_2.c is not called.
 */
public final class ValSnSubscribeLambda extends yq.l implements xq.p {
    public ValSnSubscribeLambda(ValSN valSn, String str) {
        super(2);
        this.valSn = valSn;
        this.sku = str;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 gestureListener = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && gestureListener.t()) {
            gestureListener.v();
        } else {
            v0.g0_2.c(new DismissWithSyncAction(valSn, sku), null, false, null, null, null, null, null, null,
                    SubscribeButtonTexts.dismissButtonContent, gestureListener, 805306368, 510);
        }
        return Unit.INSTANCE;
    }


    public final ValSN valSn;
    public final String sku;
}
