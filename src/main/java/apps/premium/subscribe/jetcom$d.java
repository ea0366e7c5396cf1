/*
 * Adapter that SkuButtonType hands to an OutlinedButton as its content, built the same way as the
 * filled-button adapter so both branches drive the content identically.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class jetcom$d extends Lambda implements Function3 {
    public final Function3<RowScope, Composer, Integer, Unit> content;
    public final int changed;

    public jetcom$d(Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, int changed) {
        super(3);
        this.content = (Function3<RowScope, Composer, Integer, Unit>) content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        if ((intValue & 0xe) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 0x5b tests bits 0, 1, 3, 4 and 6, and 18 requires the scope slot to read 2 with bit
        // 4 set, as it is for an unchanged content slot. A set bit 0 always fails the test.
        if ((intValue & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same rebuild as the filled adapter: 0x400 from the content slot becomes 0x10 and
            // joins the scope slot.
            Integer contentChanged = intValue & 0xe | changed >> 6 & 0x70;
            content.invoke(scope, composer, contentChanged);
        }
        return Unit.INSTANCE;
    }
}
