package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

import x0.o1_2;

/**
 * Draws the purchase button, whose click runs ValSnPurchaseAction with the captured sku and text
 * state. When the masked argument bits equal 2 and t() holds, only v() runs and g0_2.c is not
 * called.
 */
public final class ValSnSkuLambda extends yq.l implements xq.p {
    public ValSnSkuLambda(ValSN valSn, String str, o1_2<String> textState) {
        super(2);
        this.valSn = valSn;
        this.sku = str;
        this.textState = textState;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 gestureListener = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && gestureListener.t()) {
            gestureListener.v();
        } else {
            v0.g0_2.c(new ValSnPurchaseAction(valSn, sku, textState), null, false, null, null, null, null, null, null,
                    SubscribeButtonTexts.purchaseButtonContent, gestureListener, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    public final ValSN valSn;
    public final String sku;
    public final o1_2<String> textState;

}
