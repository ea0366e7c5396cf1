package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.net.Uri;

import app.subscribe.billing.BillingState;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

public final class PlanActionClick extends yq.l implements xq.a_2 {

    public final jetcom activity;
    public final o1_2<SkuDetails> currentSku;
    public final o1_2<SkuDetails> pendingSku;

    public PlanActionClick(jetcom activity, o1_2<SkuDetails> currentSku, o1_2<SkuDetails> pendingSku) {
        super(0);
        this.activity = activity;
        this.currentSku = currentSku;
        this.pendingSku = pendingSku;
    }

    @Override
    public final Object c() {
        // With no current plan nothing is launched, but the activity still finishes.
        SkuDetails skuDetails = jetcom.getCurrentSku(this.currentSku);
        jetcom activity = this.activity;
        String str = "https://play.google.com/store/account/subscriptions";
        if (skuDetails != null) {
            o1_2<SkuDetails> pendingSku = this.pendingSku;
            // A pending plan that differs from the current one starts the purchase flow from the
            // current plan. The raw pending value is passed, even when null.
            if (!Intrinsics.areEqual(skuDetails, jetcom.getPendingSku(pendingSku))) {
                PurchaseFlow.Launcher.start(BillingState.getSelectedChoice(), skuDetails, BillingState.skuCache, pendingSku.getValue(), 2);
            } else {
                // Already on this plan: open the store's subscription management page
                activity.openUri(activity, Uri.parse(str));
            }
        }
        // Runs on every path, so the screen closes right after the purchase flow or store page is
        // started.
        activity.finish();
        return Unit.INSTANCE;
    }
}
