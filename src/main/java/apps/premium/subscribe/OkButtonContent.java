package apps.premium.subscribe;

import kotlin.Unit;

import v0.o3;
import v0.q3;
import v0.r3_2;

public final class OkButtonContent extends yq.l implements xq.p {

    public final jetcom activity;

    public OkButtonContent(jetcom activity, int flags) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.b;
            composer.e(1157296644);
            jetcom activity = this.activity;
            // The click action is kept in the slot. It is rebuilt only when activity changed or
            // the slot is still empty, so later calls reuse the same instance.
            boolean changed = composer.J(activity);
            Object onClick = composer.g();
            if (changed || onClick == x0.k_2.a_2.a) {
                onClick = new FinishActivityAction(activity);
                composer.C(onClick);
            }
            composer.G();
            // The click action is carried in the text's own modifier, so tapping "OK" finishes the
            // activity.
            o3.b("OK",
                    androidx.compose.foundation.layout.g_2.q(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.f_2.c(modifier,
                    (xq.a_2) onClick), 8)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((q3) composer.f(r3_2.a_5)).n, composer, 6, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
