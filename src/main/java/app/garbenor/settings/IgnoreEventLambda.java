/*
 * One-argument function that rejects a null AppLauncherItem through the parameter check and
 * otherwise ignores it, returning Unit. It holds no state, so one shared INSTANCE is enough.
 */
package app.garbenor.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import launcher.AppLauncherItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreEventLambda extends Lambda implements Function1 {
    public static final IgnoreEventLambda INSTANCE = new IgnoreEventLambda();

    public IgnoreEventLambda() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        AppLauncherItem appLauncherItem = (AppLauncherItem) obj;
        Intrinsics.checkNotNullParameter(appLauncherItem, "it");
        return Unit.INSTANCE;
    }
}
