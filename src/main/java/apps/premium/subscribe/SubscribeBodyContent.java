/*
 * Content lambda that shows the SkuPicker screen when BillingState.restoredFlag is set and
 * SubscribeNavigation otherwise, passing the activity to either.
 */
package apps.premium.subscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.subscribe.billing.BillingState;

public final class SubscribeBodyContent extends Lambda implements Function2 {

    public final jetcom activity;

    public SubscribeBodyContent(jetcom activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag is read on each composition that runs this body. The two branches open
            // groups with different keys, so a flag change swaps one screen's group for the other.
            if (BillingState.restoredFlag) {
                composer.startReplaceableGroup(1468652334);
                // show{Restored,Purchase}Content are the screens SkuPicker and SubscribeNavigation
                jetcom.SkuPicker(this.activity, composer, 0);
            } else {
                composer.startReplaceableGroup(1468652394);
                jetcom.SubscribeNavigation(this.activity, composer, 0);
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
