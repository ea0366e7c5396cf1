package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

/** Wraps the subscribe dialog in the app theme. */
public final class SubscribeScreen extends yq.l implements xq.p {
    public final String $planName;
    public final ValSN $valSn;

    public SubscribeScreen(ValSN valSN, String planName) {
        super(2);
        this.$valSn = valSN;
        this.$planName = planName;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        if (!((((Number) obj2).intValue() & 11) == 2 && composer.t())) {
            // valSn and planName are only handed on to SubscribeContent; this class adds the theme
            // around it and nothing else.
            app.clockface.theme.Theme.AppTheme(false, false, f1.b_2.b(composer, 1220404768, new SubscribeContent(this.$valSn, this.$planName)), composer, 384, 3);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
