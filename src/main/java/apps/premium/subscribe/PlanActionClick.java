/*
 * Click action for a plan. It compares the SKU in currentSku with the one in pendingSku, starts a
 * SKU update through BillingState's selected choice when they differ, and opens the store's
 * subscription management page when they match. It finishes the activity in every case.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import android.net.Uri;

import app.subscribe.billing.BillingState;

import com.android.billingclient.api.SkuDetails;


public final class PlanActionClick extends Lambda implements Function0 {

    public final jetcom activity;
    public final MutableState<SkuDetails> currentSku;
    public final MutableState<SkuDetails> pendingSku;

    public PlanActionClick(jetcom activity, MutableState<SkuDetails> currentSku, MutableState<SkuDetails> pendingSku) {
        super(0);
        this.activity = activity;
        this.currentSku = currentSku;
        this.pendingSku = pendingSku;
    }

    @Override
    public final Object invoke() {
        SkuDetails skuDetails = jetcom.getFirstSku(this.currentSku);
        jetcom activity = this.activity;
        String str = "https://play.google.com/store/account/subscriptions";
        // With no current SKU, neither the update nor the page runs; only finish() below takes
        // effect.
        if (skuDetails != null) {
            MutableState<SkuDetails> pendingSku = this.pendingSku;
            // Intrinsics.areEqual compares through equals, not reference identity.
            if (!Intrinsics.areEqual(skuDetails, jetcom.getSecondSku(pendingSku))) {
                // PurchaseFlow.Launcher.start(..., 2) was onSkuUpdate with its choiceAmount left to
                // its default (mask 2), here the empty amount.
                BillingState.getSelectedChoice().onSkuUpdate(skuDetails, "", BillingState.skuCache, pendingSku.getValue());
            } else {
                // Already on this plan: open the store's subscription management page
                activity.openUri(activity, Uri.parse(str));
            }
        }
        // Runs on every path, including after the update or the page has been launched.
        activity.finish();
        return Unit.INSTANCE;
    }
}
