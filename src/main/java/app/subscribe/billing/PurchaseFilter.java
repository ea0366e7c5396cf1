package app.subscribe.billing;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;

/** Tests whether a purchase's first SKU is one of the helper's purchase SKUs. */
public final class PurchaseFilter extends yq.l implements xq.l {
    public final SupportHelper helper;

    public PurchaseFilter(SupportHelper helper) {
        super(1);
        this.helper = helper;
    }

    @Override
    public final Object b(Object obj) {
        Purchase purchase = (Purchase) obj;
        // Only the first SKU of each purchase is checked; other SKUs in the same purchase never
        // count.
        return Boolean.valueOf(this.helper.purchaseSkus.contains(purchase.getSkus().get(0)));
    }
}
