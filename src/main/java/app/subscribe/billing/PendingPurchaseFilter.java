package app.subscribe.billing;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;

/** Tests whether a purchase's first SKU is one of the helper's pending SKUs. */
public final class PendingPurchaseFilter extends yq.l implements xq.l {
    public final SupportHelper helper;

    public PendingPurchaseFilter(SupportHelper helper) {
        super(1);
        this.helper = helper;
    }

    @Override
    public final Object b(Object obj) {
        Purchase purchase = (Purchase) obj;
        return Boolean.valueOf(this.helper.pendingSkus.contains(purchase.getSkus().get(0)));
    }
}
