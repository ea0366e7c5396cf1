/*
 * This is the Play Billing callback for the subscription purchase query. It sorts that list when
 * it holds more than one purchase, then starts the in-app query. It passes the sorted list, the
 * two shared holders, the lifetime flag and the active SKU on to the next callback. The holders
 * are the same objects PurchaseProcessor later writes into.
 */
package app.subscribe.billing;

import com.android.billingclient.api.BillingResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.PurchasesResponseListener;
import kotlin.jvm.internal.Ref;

import apps.premium.subscribe.SupportHelper;

import java.util.List;

// Receives the subscription purchases, then queries the in-app purchases and
// hands both lists to PurchaseProcessor.
public final class InAppPurchaseListener implements PurchasesResponseListener {

    public final SupportHelper helper;
    /**
     * Shared cell whose element PurchaseProcessor sets to the purchase it chooses for
     * verification.
     */
    public final Ref.ObjectRef purchaseHolder;
    /**
     * Shared cell for the purchase type string; PurchaseProcessor sets it to "subs" when a
     * subscription is chosen.
     */
    public final Ref.ObjectRef skuTypeHolder;
    public final String activeSku;
    public final boolean isLifetime;

    public InAppPurchaseListener(SupportHelper helper, Ref.ObjectRef purchaseHolder,
            Ref.ObjectRef skuTypeHolder, boolean isLifetime, String activeSku) {
        this.helper = helper;
        this.purchaseHolder = purchaseHolder;
        this.skuTypeHolder = skuTypeHolder;
        this.isLifetime = isLifetime;
        this.activeSku = activeSku;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        boolean isLifetime_ = isLifetime;
        String sku = activeSku;
        SupportHelper corepurchaseListener = helper;
        Ref.ObjectRef purchaseToBeChecked = purchaseHolder;
        Ref.ObjectRef skuType = skuTypeHolder;
        Intrinsics.checkNotNullParameter(corepurchaseListener, "this$0");
        Intrinsics.checkNotNullParameter(purchaseToBeChecked, "$purchaseToBeChecked");
        Intrinsics.checkNotNullParameter(skuType, "$skuType");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        Intrinsics.checkNotNullParameter(list, "subscriptionsPurchaseList");
        // Sorting only matters with two or more entries; AscendingPurchaseComparator decides the
        // order.
        if (list.size() > 1)
            CollectionsKt.sortWith(list, new AscendingPurchaseComparator<>());
        // The subscription list is handed on by reference, and PurchaseProcessor later removes
        // entries from it in place.
        corepurchaseListener.getBillingClient().queryPurchasesAsync("inapp", new PurchaseProcessor(list, purchaseToBeChecked, corepurchaseListener, skuType, isLifetime_, sku));
    }


}
