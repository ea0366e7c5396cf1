package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import apps.garbenor.R;

import app.subscribe.billing.BillingState;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

/**
 * Card body for the weekly plan. It passes the SKU at position 5 of BillingState.selectedSkus to
 * PlanCard.
 */
public final class WeeklyCard extends yq.l implements xq.q_2 {
    public final int $index;
    public final o1_2<SkuDetails> $skuState;
    public final o1_2<Boolean> $skuState1;
    public final o1_2<SkuDetails> $skuState2;
    public final jetcom this$0;

    /**
     * The second state goes to $skuState2 and the third to $skuState1. Swapping them mixes up the
     * SKU state and the flag state.
     */
    public WeeklyCard(int i, o1_2 mutableState, o1_2 mutableState2, o1_2 mutableState3, jetcom host) {
        super(3);
        this.$skuState = mutableState;
        this.$index = i;
        this.$skuState2 = mutableState2;
        this.$skuState1 = mutableState3;
        this.this$0 = host;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changed) {
        i0.n Card = (i0.n) scope;
        x0.k_2 composer = (x0.k_2) composerArg;
        int i = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        if ((i & 81) == 16 && composer.t()) {
            composer.v();
        } else {
            String string = this.this$0.getString(R.string.weekly_sub_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.weekly_sub_title)");
            o1_2<SkuDetails> mutableState = this.$skuState;
            SkuDetails skuDetailsSelectedSkuOf = jetcom.selectedSkuOf(mutableState);
            // Position 5 belongs to the weekly plan; MonthlyCard reads 2.
            SkuDetails skuDetails = BillingState.selectedSkus.get(5);
            SkuDetails skuDetailsSkuOfState = jetcom.skuOfState(this.$skuState2);
            boolean zFlagOf = jetcom.flagOf(this.$skuState1);
            composer.e(1157296644);
            boolean zChanged = composer.J(mutableState);
            Object objRememberedValue = composer.g();
            // The select handler is recreated only when the selection state object changes.
            if (zChanged || objRememberedValue == x0.k_2.a_2.a) {
                objRememberedValue = new WeeklySkuSelectHandler(mutableState);
                composer.C(objRememberedValue);
            }
            composer.G();
            // $index bits 10-12 land on bits 22-24 after <<12 and the 29360128 mask. For example,
            // 2048 gives 8388608, while any $index below 1024 contributes nothing.
            jetcom.PlanCard(this.this$0, "", string, skuDetailsSelectedSkuOf, skuDetails, skuDetailsSkuOfState, zFlagOf, (xq.l) objRememberedValue, composer, ((this.$index << 12) & 29360128) | 37382);
        }
        return Unit.INSTANCE;
    }
}
