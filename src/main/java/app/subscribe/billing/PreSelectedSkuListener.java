package app.subscribe.billing;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the subscription SKU details. Keeps the pre-selected SKU or picks
 * the one matching the active SKU, moves the discounted SKUs out of the list
 * and queries the contribution SKU details next.
 */
public final class PreSelectedSkuListener implements w9.h_2 {

    public final yq.z_2 preSelectedSkuHolder;
    public final SupportHelper helper;
    public final String activeSku;
    public final List purchases;
    public final boolean showMessage;

    public PreSelectedSkuListener(yq.z_2 preSelectedSkuHolder, SupportHelper helper,
            String activeSku, ArrayList purchases, boolean showMessage) {
        this.preSelectedSkuHolder = preSelectedSkuHolder;
        this.helper = helper;
        this.activeSku = activeSku;
        this.purchases = purchases;
        this.showMessage = showMessage;
    }

    @Override
    public final void a(com.android.billingclient.api.c_2 result, ArrayList list) {
        List purchases = this.purchases;
        boolean showMessage = this.showMessage;
        yq.z_2 preSelectedSkuHolder = this.preSelectedSkuHolder;
        yq.k_2.g(preSelectedSkuHolder, "$preSelectedSku");
        SupportHelper supportHelper = this.helper;
        yq.k_2.g(supportHelper, "this$0");
        String sku = this.activeSku;
        yq.k_2.g(sku, "$activeSku");
        yq.k_2.g(result, "billingResult");
        // Any non-zero code ends the chain here without a message.
        if (result.a == 0) {
            SkuDetails skuDetails = (SkuDetails) preSelectedSkuHolder.g;
            // A SKU already chosen from the earlier list is kept. This list is searched only when
            // none was chosen.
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
                        yq.k_2.f(subSku, "subSku");
                        // The first entry wins when its match in BillingState.selectedSkus has a
                        // b() that V0 matches to activeSku with the flag false. If no entry wins,
                        // the selection stays null.
                        SkuDetails matchingSku = BillingSkus.findMatchingSku(subSku, BillingState.selectedSkus);
                        if (gr.h_2.V0(matchingSku != null ? matchingSku.b() : null, sku, false)) {
                            break;
                        }
                    }
                    skuDetails = (SkuDetails) next;
                } else {
                    skuDetails = null;
                }
            }
            preSelectedSkuHolder.g = skuDetails;
            ArrayList filteredSubs;
            // The two discounted SKUs are removed from list and passed separately to
            // SkuListCallback as filteredSubs. A null list gives a null filteredSubs.
            if (list != null) {
                ArrayList discounted = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object element = it2.next();
                    SkuDetails details = (SkuDetails) element;
                    boolean isDiscounted;
                    if (!yq.k_2.b(details.b(), BillingSkus.oneMonthOf12DiscountedSku) && !yq.k_2.b(details.b(), BillingSkus.yearlyDiscountedSku)) {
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
                list.removeAll(filteredSubs);
            }
            com.android.billingclient.api.d_2.a_2 params = new com.android.billingclient.api.d_2.a_2();
            params.a = "inapp";
            // A copy of contributionSkus is queried as in-app SKU details. list, the held
            // selection, purchases and filteredSubs all go on to SkuListCallback.
            ArrayList params1 = new ArrayList<>(supportHelper.contributionSkus);
            params.b = params1;
            com.android.billingclient.api.d_2 params2 = params.a();
            supportHelper.getBillingClient().d(params2, new SkuListCallback(list, supportHelper, sku, preSelectedSkuHolder, purchases, filteredSubs, showMessage));
        }
    }
}
