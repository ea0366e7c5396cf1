/*
 * Content lambda for the sheet that skips when the change flags masked with 11 equal 2 and the
 * composer is skipping. Otherwise it calls ValSN.showSubscribeScreen with the sheet, the composer
 * and 8.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SheetContent extends Lambda implements Function2 {

    public final ValSN sheet;

    public SheetContent(ValSN sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ValSN.showSubscribeScreen(this.sheet, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
