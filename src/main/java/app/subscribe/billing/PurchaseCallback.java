/*
 * SKU listener that starts the helper's purchase flow for the selected SKU with a null second
 * argument, the slot where SubRequestListener passes the old SKU.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class PurchaseCallback implements apps.premium.subscribe.SkuListener {
    public final SupportHelper helper;

    public PurchaseCallback(SupportHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSkuSelected(SkuDetails skuDetails) {
        this.helper.launchPurchaseFlow(skuDetails, null);
    }

    @Override
    public void onSkuUpdate(SkuDetails skuDetails, String choiceAmount, ArrayList allSkusList, SkuDetails oldSkuDetails) {
        Intrinsics.checkNotNullParameter(choiceAmount, "choiceAmount");
        Intrinsics.checkNotNullParameter(allSkusList, "allSkusList");
    }
}
