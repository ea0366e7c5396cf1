/*
 * Row content for the price button: it draws the stored text through ComposeCalls.text, or skips
 * that work when Compose reports nothing changed.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.subscribe.billing.ComposeCalls;

import kotlin.Unit;

public final class jetcom$a extends Lambda implements Function3 {
    public final String text;
    public final int changed;

    public jetcom$a(String text, int changed) {
        super(3);
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SkuButtonType");
        // Only bits 0, 4 and 6 are tested. For example, 0x12 arriving from jetcom$c or jetcom$d
        // (scope and content unchanged) masks to 16, so the text is skipped while the composer is
        // skipping.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.text(text, null, null, null, composer,
                    0);
        }
        return Unit.INSTANCE;
    }
}
