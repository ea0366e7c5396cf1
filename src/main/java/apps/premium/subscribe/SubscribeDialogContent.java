package apps.premium.subscribe;

import kotlin.Unit;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

/**
 * Draws a button with PlanActionClick as its click action and TextButtonContent as its content.
 */
public final class SubscribeDialogContent extends yq.l implements xq.p {
    public final o1_2<SkuDetails> $monthlySku;
    public final o1_2<SkuDetails> $skuState;
    public final o1_2<Boolean> $skuState1;
    public final jetcom this$0;

    /**
     * The int argument is accepted but never stored.
     */
    public SubscribeDialogContent(int i, o1_2 mutableState, o1_2 mutableState2, o1_2 mutableState3, jetcom host) {
        super(2);
        this.$skuState = mutableState;
        this.$monthlySku = mutableState2;
        this.this$0 = host;
        this.$skuState1 = mutableState3;
    }

    @Override
    public final Object o(Object composerArg, Object changed) {
        x0.k_2 composer = (x0.k_2) composerArg;
        if ((((Number) changed).intValue() & 11) == 2 && composer.t()) {
            composer.v();
            return Unit.INSTANCE;
        }
        composer.e(1618982084);
        boolean zChanged = composer.J(this.$skuState);
        o1_2<SkuDetails> mutableState = this.$monthlySku;
        jetcom host = this.this$0;
        // The non-short-circuit | makes all three J calls run on every pass, so the composer sees
        // the same call sequence each time.
        boolean zChanged2 = zChanged | composer.J(mutableState) | composer.J(host);
        o1_2<SkuDetails> mutableState2 = this.$skuState;
        Object objRememberedValue = composer.g();
        if (zChanged2 || objRememberedValue == x0.k_2.a_2.a) {
            // The click action is recreated only when a key changed or nothing is stored yet.
            objRememberedValue = new PlanActionClick(host, mutableState2, mutableState);
            composer.C(objRememberedValue);
        }
        composer.G();
        // $monthlySku fills the slot that TextButtonContent calls $lifetimeSku.
        v0.g0_2.c((xq.a_2) objRememberedValue, null, false, null, null, null, null, null, null, f1.b_2.b(composer, -493154368, new TextButtonContent(this.$skuState, this.$skuState1, this.$monthlySku)), composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
