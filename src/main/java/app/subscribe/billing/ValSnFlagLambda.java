package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

/**
 * Two-argument callback that redraws the subscribe screen of valSn, always setting the lowest bit
 * of the captured flags.
 */
public final class ValSnFlagLambda extends yq.l implements xq.p {
    public ValSnFlagLambda(ValSN valSn, int i) {
        super(2);
        this.valSn = valSn;
        this.flags = i;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ValSN.showSubscribeScreen(valSn, (x0.k_2) obj, a0.r0_2.K(flags | 1));
        return Unit.INSTANCE;
    }


    public final ValSN valSn;
    public final int flags;
}
