/*
 * Adapter that SkuButtonType hands to a filled Button as its content. It works out whether the row
 * scope changed, then either skips or invokes the wrapped content with flags rebuilt for it.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class jetcom$c extends Lambda implements Function3 {
    public final Function3<RowScope, Composer, Integer, Unit> content;
    public final int changed;

    public jetcom$c(Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, int changed) {
        super(3);
        this.content = (Function3<RowScope, Composer, Integer, Unit>) content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        if ((intValue & 0xe) == 0) {
            // When the caller left the scope slot (bits 1–3) at 0, it gets 4 if the scope differs
            // from the last composition and 2 if it does not.
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        if ((intValue & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keeps the scope slot and moves bits 10–12 of the SkuButtonType flags (its content
            // slot) down to bits 4–6. For example, 0x400 becomes 0x10, so with an unchanged scope
            // the content receives 0x12.
            Integer contentChanged = intValue & 0xe | changed >> 6 & 0x70;
            content.invoke(scope, composer, contentChanged);
        }
        return Unit.INSTANCE;
    }
}
