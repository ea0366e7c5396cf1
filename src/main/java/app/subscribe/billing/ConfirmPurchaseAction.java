/*
 * Click handler that reads the current SKU from a shared Compose state. It hands the SKU to
 * BillingState.getSelectedChoice() only when it is not null, and then finishes the jetcom instance
 * either way.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

/** Passes the chosen SKU, if any, on and closes the activity. */
public final class ConfirmPurchaseAction extends Lambda implements Function0 {
    public final MutableState<SkuDetails> $skuState$delegate;
    public final jetcom $activity;

    public ConfirmPurchaseAction(MutableState skuState, jetcom activity) {
        super(0);
        this.$activity = activity;
        this.$skuState$delegate = skuState;
    }

    @Override
    public final Object invoke() {
        int stable = jetcom.stable;
        SkuDetails value = this.$skuState$delegate.getValue();
        if (value != null) {
            BillingState.getSelectedChoice().onSkuSelected(value);
        }
        // Runs even when no SKU was chosen, so a click with no SKU only finishes.
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
