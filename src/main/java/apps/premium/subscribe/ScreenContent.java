package apps.premium.subscribe;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * jetcom's root content (missing from the first commit): the SKU picker, the paywall that
 * SkuListCallback fills BillingState for. SubscribeNavigation's plan cards are the other screen.
 */
public final class ScreenContent extends Lambda implements Function2 {
    public final jetcom activity;

    public ScreenContent(jetcom activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            jetcom.SkuPicker(activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
