/*
 * Loads the support_dev_pack_sub_title string from the host and passes it, together with a value
 * read from the composer through r3_2.a_5, to o3.b.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import apps.garbenor.R;

import v0.o3;
import v0.q3;
import v0.r3_2;

public final class SupportDevSubtitle extends yq.l implements xq.p {
    public final jetcom this$0;

    public SupportDevSubtitle(jetcom host) {
        super(2);
        this.this$0 = host;
    }

    @Override
    public final Object o(Object composerArg, Object changed) {
        x0.k_2 composer = (x0.k_2) composerArg;
        // When the changed flags match and composer.t() is true, composer.v() is called and the
        // method returns before the string lookup.
        if ((((Number) changed).intValue() & 11) == 2 && composer.t()) {
            composer.v();
            return Unit.INSTANCE;
        }
        String string = this.this$0.getString(R.string.support_dev_pack_sub_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.support_dev_pack_sub_title)");
        // The string is passed as the first argument, and u2.p.y is passed in the sixth position.
        o3.b(string, null, 0L, 0L, null, u2.p.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q3) composer.f(r3_2.a_5)).f, composer, 196608, 0, 65502);
        return Unit.INSTANCE;
    }
}
