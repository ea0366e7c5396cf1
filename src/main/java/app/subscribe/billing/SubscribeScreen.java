/*
 * Top-level composable body that renders SubscribeContent for the given ValSN and plan name inside
 * AppTheme, passing false for both of AppTheme's leading boolean arguments. The content is wrapped
 * with composableLambda under a fixed key. The body does nothing but skip when the change flags
 * report no change and the composer is skipping.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

/** Wraps the subscribe dialog in the app theme. */
public final class SubscribeScreen extends Lambda implements Function2 {
    public final String $planName;
    public final ValSN $valSn;

    public SubscribeScreen(ValSN valSN, String planName) {
        super(2);
        this.$valSn = valSN;
        this.$planName = planName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (!((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping())) {
            app.clockface.theme.ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, 1220404768, true, new SubscribeContent(this.$valSn, this.$planName)), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
