/*
 * Picks the action label from the three states. It returns "LATER" when currentSku holds no SKU,
 * and "UNSUBSCRIBE" when subscribed and the pending SKU, resolved through skuCache, has the same
 * id as the current one. Otherwise it returns "SUBSCRIBE".
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import app.subscribe.billing.BillingSkus;
import app.subscribe.billing.BillingState;

import com.android.billingclient.api.SkuDetails;


public final class StatusLabelProvider extends Lambda implements Function0 {
    public final MutableState<SkuDetails> currentSku;
    public final MutableState<SkuDetails> pendingSku;
    public final MutableState<Boolean> subscribedState;

    public StatusLabelProvider(MutableState<SkuDetails> currentSku, MutableState<Boolean> subscribedState, MutableState<SkuDetails> pendingSku) {
        super(0);
        this.currentSku = currentSku;
        this.subscribedState = subscribedState;
        this.pendingSku = pendingSku;
    }

    @Override
    public final Object invoke() {
        // Stays null when there is no pending SKU or no match in skuCache.
        String str = null;
        String str2 = "LATER";
        if (jetcom.getFirstSku(this.currentSku) == null) {
            return str2;
        }
        if (jetcom.isSubscribed(this.subscribedState)) {
            SkuDetails pending = jetcom.getSecondSku(this.pendingSku);
            if (pending != null) {
                pending = BillingSkus.findMatchingSku(pending, BillingState.skuCache);
            }
            if (pending != null) {
                str = pending.getSku();
            }
            SkuDetails current = jetcom.getFirstSku(this.currentSku);
            // areEqual treats two nulls as equal. For example, when subscribed with no pending
            // SKU, this gives null, which matches only if the current SKU's id is also null; with
            // a non-null current id the label is SUBSCRIBE.
            if (Intrinsics.areEqual(str, current != null ? current.getSku() : null)) {
                return "UNSUBSCRIBE";
            }
        }
        return "SUBSCRIBE";
    }
}
