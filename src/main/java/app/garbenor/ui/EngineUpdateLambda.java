/*
 * One-argument callback that passes an AppLauncherItem's packageName to the engine's
 * updateLockState with the fixed flags true and false, then returns Unit.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import launcher.AppLauncherItem;

public final class EngineUpdateLambda extends Lambda implements Function1 {
    public final GarbeNorEngine $engine;

    public EngineUpdateLambda(GarbeNorEngine garbeNorEngine) {
        super(1);
        this.$engine = garbeNorEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an AppLauncherItem throws ClassCastException, and null fails the
        // check below.
        AppLauncherItem it = (AppLauncherItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        GarbeNorEngine.Constants constants = GarbeNorEngine.companion;
        this.$engine.updateLockState(it.packageName, true, false);
        return Unit.INSTANCE;
    }
}
