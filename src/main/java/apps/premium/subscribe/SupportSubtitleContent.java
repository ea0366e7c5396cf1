package apps.premium.subscribe;

import kotlin.Unit;

import v0.o3;
import v0.q3;
import v0.r3_2;

/**
 * Shows the support subtitle string with style h and weight y. The string is read from the
 * activity on every call.
 */
public final class SupportSubtitleContent extends yq.l implements xq.p {

    public final jetcom activity;

    public SupportSubtitleContent(jetcom activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            String string = this.activity.getString(apps.garbenor.R.string.support_dev_pack_sub_title);
            p2.e0_2 style = ((q3) composer.f(r3_2.a_5)).h;
            o3.b(string, null, 0L, 0L, null, u2.p.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65502);
        }
        return Unit.INSTANCE;
    }
}
