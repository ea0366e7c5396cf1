package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import apps.garbenor.R;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

/**
 * Card body for the yearly plan. Unlike the monthly and weekly cards, its SKU comes from the
 * constructor, not from BillingState.selectedSkus.
 */
public final class YearlyCard extends yq.l implements xq.q_2 {
    public final SkuDetails $skuDetails;
    public final int $index;
    public final o1_2<SkuDetails> $skuState;
    public final o1_2<Boolean> $skuState1;
    public final o1_2<SkuDetails> $skuState2;
    public final jetcom this$0;

    /**
     * host comes first here, and the argument order differs from MonthlyCard and WeeklyCard.
     * mutableState2 goes to $skuState2 and mutableState3 to $skuState1.
     */
    public YearlyCard(jetcom host, SkuDetails skuDetails, o1_2<SkuDetails> mutableState, int i, o1_2<SkuDetails> mutableState2, o1_2<Boolean> mutableState3) {
        super(3);
        this.this$0 = host;
        this.$skuDetails = skuDetails;
        this.$skuState = mutableState;
        this.$index = i;
        this.$skuState2 = mutableState2;
        this.$skuState1 = mutableState3;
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
            String string = this.this$0.getString(R.string.yearly_sub_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.yearly_sub_title)");
            o1_2<SkuDetails> mutableState = this.$skuState;
            SkuDetails skuDetailsSelectedSkuOf = jetcom.selectedSkuOf(mutableState);
            SkuDetails skuDetails = this.$skuDetails;
            SkuDetails skuDetailsSkuOfState = jetcom.skuOfState(this.$skuState2);
            boolean zFlagOf = jetcom.flagOf(this.$skuState1);
            composer.e(1157296644);
            boolean zChanged = composer.J(mutableState);
            Object objRememberedValue = composer.g();
            // The select handler is recreated only when the selection state object changes.
            if (zChanged || objRememberedValue == x0.k_2.a_2.a) {
                objRememberedValue = new YearlySkuSelectHandler(mutableState);
                composer.C(objRememberedValue);
            }
            composer.G();
            // The same $index bits 10-12 are moved to bits 22-24 as in the other plan cards.
            jetcom.PlanCard(this.this$0, "", string, skuDetailsSelectedSkuOf, skuDetails, skuDetailsSkuOfState, zFlagOf, (xq.l) objRememberedValue, composer, ((this.$index << 12) & 29360128) | 37382);
        }
        return Unit.INSTANCE;
    }
}
