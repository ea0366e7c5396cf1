/*
 * No-argument function that forwards to the engine's cancelAllNotifications and returns Unit;
 * ComposableContent builds a fresh one on each invocation and passes it to NotificationList.
 */
package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelAllNotificationsAction extends Lambda implements Function0 {
    public final GarbeNorEngine engine;

    public CancelAllNotificationsAction(GarbeNorEngine garbeNorEngine) {
        super(0);
        this.engine = garbeNorEngine;
    }

    @Override // Function0
    public final Object invoke() {
        this.engine.cancelAllNotifications();
        return Unit.INSTANCE;
    }
}
