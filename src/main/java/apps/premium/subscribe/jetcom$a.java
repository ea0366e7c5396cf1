package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import i0.v1_2;

import v0.o3;

public final class jetcom$a extends yq.l implements xq.q_2 {
    public final String text;
    public final int changed;

    public jetcom$a(String text, int changed) {
        super(3);
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        v1_2 scope = (v1_2) scopeArg;
        x0.k_2 composer = (x0.k_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SkuButtonType");
        // Mask 0x51 compared with 16 skips only when slot 1 reports unchanged and bit 0 is clear.
        if ((intValue & 0x51) == 16 && composer.t()) {
            composer.v();
        } else {
            // Moves priceText's slot from bits 7–9 to the first slot: 256 becomes 4.
            o3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    changed >> 6 & 0xe, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
