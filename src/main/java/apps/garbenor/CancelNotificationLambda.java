/*
 * Forwards a notification key to the captured engine's cancelNotification; the null check throws
 * before the engine is reached if a caller passes null.
 */
package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelNotificationLambda extends Lambda implements Function1 {
    public final GarbeNorEngine engine;

    public CancelNotificationLambda(GarbeNorEngine engine) {
        super(1);
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object arg) {
        String keyToCancel = (String) arg;
        Intrinsics.checkNotNullParameter(keyToCancel, "key");
        this.engine.cancelNotification(keyToCancel);
        return Unit.INSTANCE;
    }
}
