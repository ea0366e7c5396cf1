package app.subscribe.billing;

import apps.garbenor.R;
import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sorts the returned SKU details by price, picks the one matching the active
 * SKU and queries the subscription SKU details next. On a failed query the
 * calling app is shown the billing error code.
 */
public final class SkuDetailsResponseListener implements w9.h_2 {

    public final SupportHelper helper;
    public final String activeSku;
    public final boolean showMessage;

    public SkuDetailsResponseListener(SupportHelper helper, String activeSku, boolean showMessage) {
        this.helper = helper;
        this.activeSku = activeSku;
        this.showMessage = showMessage;
    }

    @Override
    public final void a(com.android.billingclient.api.c_2 result, ArrayList list) {
        boolean showmessage = showMessage;
        SupportHelper coreSubscription = helper;
        String sku = activeSku;
        yq.k_2.g(coreSubscription, "this$0");
        yq.k_2.g(sku, "$activeSku");
        yq.k_2.g(result, "billingResult");
        // Code 0 continues the chain. Any other code is shown as the play_error text, a space and
        // the number, so code 3 gives "<text> 3". A successful result with a null list ends the
        // chain with no message.
        if (result.a == 0) {
            yq.z_2 preSelectedSku = new yq.z_2<>();
            if (list != null) {
                // Sorted in place by ascending price. This same sorted list is passed on to
                // PreSelectedSkuListener.
                lq.n.T(list, new SkuPriceComparator());
                for (SkuDetails skuDetail : (ArrayList<SkuDetails>) list) {}
                Iterator iterator = list.iterator();
                Object skuDetail1;
                // Takes the first SKU whose b() equals activeSku. If none matches the result is
                // null, which makes PreSelectedSkuListener search the subscription list instead.
                do {
                    if (!iterator.hasNext()) {
                        skuDetail1 = null;
                        break;
                    }
                    skuDetail1 = iterator.next();
                } while (!yq.k_2.b(((SkuDetails) skuDetail1).b(), sku));
                preSelectedSku.g = skuDetail1;
                com.android.billingclient.api.d_2.a_2 querySkuDetailsParams = new com.android.billingclient.api.d_2.a_2();
                querySkuDetailsParams.a = "subs";
                // This is a copy, so the query list is separate from knownSkus.
                querySkuDetailsParams.b = new ArrayList<>(coreSubscription.knownSkus);
                com.android.billingclient.api.d_2 params = querySkuDetailsParams.a();
                coreSubscription.getBillingClient().d(params, new PreSelectedSkuListener(preSelectedSku, coreSubscription, sku, list, showmessage));
                return;
            }
        } else {
            String errorMessage = coreSubscription.context.getString(R.string.play_error) + " " + result.a;
            coreSubscription.callingApp.notifyStatus(errorMessage);
        }
    }
}
