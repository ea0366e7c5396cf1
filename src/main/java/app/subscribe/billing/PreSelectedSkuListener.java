/*
 * Second step of the SKU-details chain, run on the subscription query started by
 * SkuDetailsResponseListener. It completes the shared preSelectedSku holder and splits the
 * response list into regular and discounted subscriptions. It then starts the in-app contribution
 * query, whose SkuListCallback receives both lists, the holder and the values captured here. The
 * response list is changed in place.
 */
package app.subscribe.billing;

import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.billingclient.api.SkuDetailsResponseListener;
import kotlin.text.StringsKt;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the subscription SKU details. Keeps the pre-selected SKU or picks
 * the one matching the active SKU, moves the discounted SKUs out of the list
 * and queries the contribution SKU details next.
 */
public final class PreSelectedSkuListener implements SkuDetailsResponseListener {

    /**
     * Created by SkuDetailsResponseListener, possibly already holding its match; this callback
     * only searches when the element is still null.
     */
    public final Ref.ObjectRef preSelectedSkuHolder;
    public final SupportHelper helper;
    public final String activeSku;
    /**
     * SKU details list from the previous query, sorted by price there and passed on unchanged.
     */
    public final List purchases;
    public final boolean showMessage;

    public PreSelectedSkuListener(Ref.ObjectRef preSelectedSkuHolder, SupportHelper helper,
            String activeSku, ArrayList purchases, boolean showMessage) {
        this.preSelectedSkuHolder = preSelectedSkuHolder;
        this.helper = helper;
        this.activeSku = activeSku;
        this.purchases = purchases;
        this.showMessage = showMessage;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List list) {
        List purchases = this.purchases;
        boolean showMessage = this.showMessage;
        Ref.ObjectRef preSelectedSkuHolder = this.preSelectedSkuHolder;
        Intrinsics.checkNotNullParameter(preSelectedSkuHolder, "$preSelectedSku");
        SupportHelper supportHelper = this.helper;
        Intrinsics.checkNotNullParameter(supportHelper, "this$0");
        String sku = this.activeSku;
        Intrinsics.checkNotNullParameter(sku, "$activeSku");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        // Any response code other than 0, the Play Billing OK code, ends the chain here with no
        // callback and no message.
        if (result.getResponseCode() == 0) {
            SkuDetails skuDetails = (SkuDetails) preSelectedSkuHolder.element;
            // Only reached when the previous step found no SKU equal to the active SKU.
            if (skuDetails == null) {
                if (list != null) {
                    Iterator it = list.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        SkuDetails subSku = (SkuDetails) next;
                        Intrinsics.checkNotNullExpressionValue(subSku, "subSku");
                        // Each subscription is mapped through findMatchingSku against
                        // BillingState.selectedSkus. The first one whose match has exactly the
                        // active SKU (case-sensitive) is chosen. A null match never equals, and
                        // with no hit next stays null.
                        SkuDetails matchingSku = BillingSkus.findMatchingSku(subSku, BillingState.selectedSkus);
                        if (StringsKt.equals(matchingSku != null ? matchingSku.getSku() : null, sku, false)) {
                            break;
                        }
                    }
                    skuDetails = (SkuDetails) next;
                } else {
                    skuDetails = null;
                }
            }
            // Written back even when still null, so SkuListCallback sees the final choice in the
            // same holder.
            preSelectedSkuHolder.element = skuDetails;
            ArrayList filteredSubs;
            if (list != null) {
                ArrayList discounted = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object element = it2.next();
                    SkuDetails details = (SkuDetails) element;
                    boolean isDiscounted;
                    // Only oneMonthOf12DiscountedSku and yearlyDiscountedSku count as discounted;
                    // for example, a list [monthly, yearlyDiscounted] yields discounted
                    // [yearlyDiscounted].
                    if (!Intrinsics.areEqual(details.getSku(), BillingSkus.oneMonthOf12DiscountedSku) && !Intrinsics.areEqual(details.getSku(), BillingSkus.yearlyDiscountedSku)) {
                        isDiscounted = false;
                    } else {
                        isDiscounted = true;
                    }
                    if (isDiscounted) {
                        discounted.add(element);
                    }
                }
                filteredSubs = discounted;
            } else {
                filteredSubs = null;
            }
            if (filteredSubs != null) {
                // Removes the discounted entries from the response list itself, so the list passed
                // on and filteredSubs share no entries.
                list.removeAll(filteredSubs);
            }
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setType("inapp");
            // contributionSkus is copied into a new ArrayList for the query parameters.
            ArrayList params1 = new ArrayList<>(supportHelper.contributionSkus);
            params.setSkusList(params1);
            SkuDetailsParams params2 = params.build();
            // When the response list was null, both it and filteredSubs reach SkuListCallback as
            // null.
            supportHelper.getBillingClient().querySkuDetailsAsync(params2, new SkuListCallback((ArrayList) list, supportHelper, sku, preSelectedSkuHolder, purchases, filteredSubs, showMessage));
        }
    }
}
