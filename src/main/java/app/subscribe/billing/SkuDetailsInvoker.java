package app.subscribe.billing;

import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

/**
 * Zero-argument action. Each run calls the callback once with the same captured SKU details.
 */
public final class SkuDetailsInvoker extends yq.l implements xq.a_2 {
    public SkuDetailsInvoker(xq.l<? super SkuDetails, kq.n> function1, SkuDetails skuDetails) {
        super(0);
        this.callback = (xq.l<SkuDetails, kq.n>) function1;
        this.details = skuDetails;
    }

    @Override
    public final Object c() {
        callback.b(details);
        return Unit.INSTANCE;
    }


    public final xq.l<SkuDetails, kq.n> callback;
    public final SkuDetails details;

}
