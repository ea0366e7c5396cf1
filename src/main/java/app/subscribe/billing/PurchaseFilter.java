package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;

/** Tests whether a purchase's first SKU is one of the helper's purchase SKUs. */
public final class PurchaseFilter extends Lambda implements Function1 {
    public final SupportHelper helper;

    public PurchaseFilter(SupportHelper helper) {
        super(1);
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        Purchase purchase = (Purchase) obj;
        // Only the first SKU of each purchase is checked; other SKUs in the same purchase never
        // count.
        return Boolean.valueOf(this.helper.purchaseSkus.contains(purchase.getSkus().get(0)));
    }
}
