/*
 * One-argument Kotlin function that passes each selected AppLauncherItem to the controller's
 * onAppSelected callback and returns Unit; super(1) records the arity.
 */
package app.garbenor.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import launcher.AppLauncherItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingLambda extends Lambda implements Function1 {
    public final LiveClockFaceController controller;

    public ForwardingLambda(LiveClockFaceController liveClockFaceController) {
        super(1);
        this.controller = liveClockFaceController;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        AppLauncherItem appLauncherItem = (AppLauncherItem) obj;
        Intrinsics.checkNotNullParameter(appLauncherItem, "it");
        // onAppSelected is read from the controller on every call, not stored at construction.
        this.controller.onAppSelected.invoke(appLauncherItem);
        return Unit.INSTANCE;
    }
}
