package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;

/** Tests whether a purchase's first SKU is one of the helper's pending SKUs. */
public final class PendingPurchaseFilter extends Lambda implements Function1 {
    public final SupportHelper helper;

    public PendingPurchaseFilter(SupportHelper helper) {
        super(1);
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        Purchase purchase = (Purchase) obj;
        return Boolean.valueOf(this.helper.pendingSkus.contains(purchase.getSkus().get(0)));
    }
}
