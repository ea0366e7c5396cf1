/*
 * First step of the SKU-details chain; the preSelectedSku holder it creates is passed to
 * PreSelectedSkuListener and then to SkuListCallback. The response list must be a mutable
 * ArrayList, because it is sorted in place and then passed on through a cast.
 */
package app.subscribe.billing;

import com.android.billingclient.api.BillingResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import apps.garbenor.R;
import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sorts the returned SKU details by price, picks the one matching the active
 * SKU and queries the subscription SKU details next. On a failed query the
 * calling app is shown the billing error code.
 */
public final class SkuDetailsResponseListener implements com.android.billingclient.api.SkuDetailsResponseListener {

    public final SupportHelper helper;
    public final String activeSku;
    public final boolean showMessage;

    public SkuDetailsResponseListener(SupportHelper helper, String activeSku, boolean showMessage) {
        this.helper = helper;
        this.activeSku = activeSku;
        this.showMessage = showMessage;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List list) {
        boolean showmessage = showMessage;
        SupportHelper coreSubscription = helper;
        String sku = activeSku;
        Intrinsics.checkNotNullParameter(coreSubscription, "this$0");
        Intrinsics.checkNotNullParameter(sku, "$activeSku");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        // Response code 0 is the Play Billing OK code; any other code only produces a status
        // message.
        if (result.getResponseCode() == 0) {
            // A fresh holder is created for each response; it stays empty when no SKU matches.
            Ref.ObjectRef preSelectedSku = new Ref.ObjectRef<>();
            // With a null list and an OK code the chain stops here without any message.
            if (list != null) {
                // Ascending by priceAmountMicros, so the list passed on is cheapest first.
                CollectionsKt.sortWith(list, new SkuPriceComparator());
                for (SkuDetails skuDetail : (ArrayList<SkuDetails>) list) {}
                Iterator iterator = list.iterator();
                Object skuDetail1;
                // Exact, case-sensitive match on the SKU id; the first hit in price order is kept,
                // or null when none matches.
                do {
                    if (!iterator.hasNext()) {
                        skuDetail1 = null;
                        break;
                    }
                    skuDetail1 = iterator.next();
                } while (!Intrinsics.areEqual(((SkuDetails) skuDetail1).getSku(), sku));
                preSelectedSku.element = skuDetail1;
                SkuDetailsParams.Builder querySkuDetailsParams = SkuDetailsParams.newBuilder();
                querySkuDetailsParams.setType("subs");
                // The next query asks for every SKU in knownSkus as a subscription.
                querySkuDetailsParams.setSkusList(new ArrayList<>(coreSubscription.knownSkus));
                SkuDetailsParams params = querySkuDetailsParams.build();
                // Returns right after starting the asynchronous query; its results arrive in
                // PreSelectedSkuListener.
                coreSubscription.getBillingClient().querySkuDetailsAsync(params, new PreSelectedSkuListener(preSelectedSku, coreSubscription, sku, (ArrayList) list, showmessage));
                return;
            }
        } else {
            // The message is the play_error string, a space and the numeric code, for example the
            // error text followed by " 3" for code 3.
            String errorMessage = coreSubscription.callingAppContext.getString(R.string.play_error) + " " + result.getResponseCode();
            coreSubscription.callingAppInterface.notifyStatus(errorMessage);
        }
    }
}
