package apps.premium.subscribe;

import kotlin.Unit;

import app.subscribe.billing.BillingState;

public final class SubscribeBodyContent extends yq.l implements xq.p {

    public final jetcom activity;

    public SubscribeBodyContent(jetcom activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            // restoredFlag picks restored or purchase content. Each branch opens a group under its
            // own key, and the shared G call closes whichever was opened.
            if (BillingState.restoredFlag) {
                composer.e(1468652334);
                jetcom.showRestoredContent(this.activity, composer, 0);
            } else {
                composer.e(1468652394);
                jetcom.showPurchaseContent(this.activity, composer, 0);
            }
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
