/*
 * Single-argument function that takes one notification key as a String, asks the engine to cancel
 * it and returns Unit.
 */
package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelNotificationAction extends Lambda implements Function1 {
    public final GarbeNorEngine engine;

    public CancelNotificationAction(GarbeNorEngine garbeNorEngine) {
        super(1);
        this.engine = garbeNorEngine;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        String it = (String) value;
        // A null key throws here, before the engine is reached; a non-String argument has already
        // failed at the cast above.
        Intrinsics.checkNotNullParameter(it, "it");
        this.engine.cancelNotification(it);
        return Unit.INSTANCE;
    }
}
