/*
 * Restart function object for ValSN.showSubscribeScreen: when Compose invokes it with a Composer,
 * it calls that function again for the captured ValSN. It passes the stored change flags, lowest
 * bit set, through updateChangedFlags.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

public final class ValSnFlagLambda extends Lambda implements Function2 {
    public ValSnFlagLambda(ValSN valSn, int i) {
        super(2);
        this.valSn = valSn;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ValSN.showSubscribeScreen(valSn, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }


    public final ValSN valSn;
    public final int flags;
}
