/*
 * Restart function object for SubscribeNavigation: when Compose invokes it with a Composer, it
 * calls SubscribeNavigation again for the captured jetcom component.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

public final class JetcomFlagLambda extends Lambda implements Function2 {
    public JetcomFlagLambda(jetcom component, int i) {
        super(2);
        this.jetcom = component;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        jetcom.SubscribeNavigation(jetcom, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public final jetcom jetcom;
    /**
     * Change flags from creation; each invoke sets their lowest bit and passes them through
     * updateChangedFlags.
     */
    public final int flags;
}
