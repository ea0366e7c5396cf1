package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

public final class FinishActivityAction extends yq.l implements xq.a_2 {
    public final jetcom $activity;

    public FinishActivityAction(jetcom activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object c() {
        // Closes the activity without passing any SKU on, unlike ConfirmPurchaseAction.
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
