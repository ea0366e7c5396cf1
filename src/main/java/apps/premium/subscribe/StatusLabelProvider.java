package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;

import app.subscribe.billing.BillingSkus;
import app.subscribe.billing.BillingState;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

/**
 * Gives the main action label. It is LATER without a current plan, and UNSUBSCRIBE when subscribed
 * and the pending plan, matched in skuCache, has the current plan's b(). Otherwise it is
 * SUBSCRIBE.
 */
public final class StatusLabelProvider extends yq.l implements xq.a_2 {
    public final o1_2<SkuDetails> currentSku;
    public final o1_2<SkuDetails> pendingSku;
    public final o1_2<Boolean> subscribedState;

    public StatusLabelProvider(o1_2<SkuDetails> currentSku, o1_2<Boolean> subscribedState, o1_2<SkuDetails> pendingSku) {
        super(0);
        this.currentSku = currentSku;
        this.subscribedState = subscribedState;
        this.pendingSku = pendingSku;
    }

    @Override
    public final Object c() {
        String str = null;
        String str2 = "LATER";
        if (jetcom.getCurrentSku(this.currentSku) == null) {
            return str2;
        }
        if (jetcom.isSubscribed(this.subscribedState)) {
            SkuDetails pending = jetcom.getPendingSku(this.pendingSku);
            if (pending != null) {
                pending = BillingSkus.findMatchingSku(pending, BillingState.skuCache);
            }
            // A pending plan not found in skuCache leaves str null before the comparison.
            if (pending != null) {
                str = pending.b();
            }
            SkuDetails current = jetcom.getCurrentSku(this.currentSku);
            if (Intrinsics.areEqual(str, current != null ? current.b() : null)) {
                return "UNSUBSCRIBE";
            }
        }
        return "SUBSCRIBE";
    }
}
