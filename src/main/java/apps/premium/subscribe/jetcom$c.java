package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import i0.v1_2;

public final class jetcom$c extends yq.l implements xq.q_2 {
    public final xq.q_2<v1_2, x0.k_2, Integer, kq.n> content;
    public final int changed;

    public jetcom$c(xq.q_2<? super v1_2, ? super x0.k_2, ? super Integer, kq.n> content, int changed) {
        super(3);
        this.content = (xq.q_2<v1_2, x0.k_2, Integer, kq.n>) content;
        this.changed = changed;
    }

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        v1_2 scope = (v1_2) scopeArg;
        x0.k_2 composer = (x0.k_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        if ((intValue & 0xe) == 0) {
            intValue |= composer.J(scope) ? 4 : 2;
        }
        // 18 is 2 + 16: both the scope slot and the content slot are unchanged, with bit 0 clear.
        if ((intValue & 0x5b) == 18 && composer.t()) {
            composer.v();
        } else {
            // changed >> 6 & 0x70 moves content's slot from bits 10–12 to bits 4–6, so 2048
            // becomes 32.
            Integer contentChanged = intValue & 0xe | changed >> 6 & 0x70;
            content.k(scope, composer, contentChanged);
        }
        return Unit.INSTANCE;
    }
}
