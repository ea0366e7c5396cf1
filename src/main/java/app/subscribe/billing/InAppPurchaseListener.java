package app.subscribe.billing;

import apps.premium.subscribe.SupportHelper;

import java.util.List;

// Receives the subscription purchases, then queries the in-app purchases and
// hands both lists to PurchaseProcessor.
public final class InAppPurchaseListener implements w9.f_2 {

    public final SupportHelper helper;
    public final yq.z_2 purchaseHolder;
    public final yq.z_2 skuTypeHolder;
    public final String activeSku;
    public final boolean isLifetime;

    public InAppPurchaseListener(SupportHelper helper, yq.z_2 purchaseHolder,
            yq.z_2 skuTypeHolder, boolean isLifetime, String activeSku) {
        this.helper = helper;
        this.purchaseHolder = purchaseHolder;
        this.skuTypeHolder = skuTypeHolder;
        this.isLifetime = isLifetime;
        this.activeSku = activeSku;
    }

    /**
     * Runs with the subscription purchases. The in-app query is chained from here so that
     * PurchaseProcessor gets both lists together.
     */
    @Override
    public final void a(com.android.billingclient.api.c_2 result, List list) {
        boolean isLifetime_ = isLifetime;
        String sku = activeSku;
        SupportHelper corepurchaseListener = helper;
        yq.z_2 purchaseToBeChecked = purchaseHolder;
        yq.z_2 skuType = skuTypeHolder;
        yq.k_2.g(corepurchaseListener, "this$0");
        yq.k_2.g(purchaseToBeChecked, "$purchaseToBeChecked");
        yq.k_2.g(skuType, "$skuType");
        yq.k_2.g(result, "billingResult");
        yq.k_2.g(list, "subscriptionsPurchaseList");
        // The list is sorted in place before it is handed over. PurchaseProcessor takes the first
        // matching subscription, so this order decides which one wins. Empty and single-entry
        // lists are left as they are.
        if (list.size() > 1)
            lq.n.T(list, new AscendingPurchaseComparator<>());
        corepurchaseListener.getBillingClient().c("inapp", new PurchaseProcessor(list, purchaseToBeChecked, corepurchaseListener, skuType, isLifetime_, sku));
    }


}
