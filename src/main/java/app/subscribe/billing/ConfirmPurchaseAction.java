package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

/** Passes the chosen SKU, if any, on and closes the activity. */
public final class ConfirmPurchaseAction extends yq.l implements xq.a_2 {
    public final o1_2<SkuDetails> $skuState$delegate;
    public final jetcom $activity;

    public ConfirmPurchaseAction(o1_2 skuState, jetcom activity) {
        super(0);
        this.$activity = activity;
        this.$skuState$delegate = skuState;
    }

    @Override
    public final Object c() {
        int stable = jetcom.$stable;
        // The SKU is read when clicked, not when the button was built.
        SkuDetails value = this.$skuState$delegate.getValue();
        if (value != null) {
            BillingState.getSelectedChoice().onSkuSelected(value);
        }
        // The activity finishes in both cases, also when no SKU was chosen.
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
