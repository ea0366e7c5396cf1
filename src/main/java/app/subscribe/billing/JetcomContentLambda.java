package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

/**
 * Two-argument callback that redraws the jetcom content, always setting the lowest bit of the
 * captured flags.
 */
public final class JetcomContentLambda extends yq.l implements xq.p {
    public JetcomContentLambda(jetcom component, int i) {
        super(2);
        this.jetcom = component;
        this.flags = i;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        apps.ijp.subscribe.jetcom.renderContent(jetcom, (x0.k_2) obj, a0.r0_2.K(flags | 1));
        return Unit.INSTANCE;
    }


    public final jetcom jetcom;
    public final int flags;
}
