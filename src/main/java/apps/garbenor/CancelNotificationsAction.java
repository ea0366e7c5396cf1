/*
 * Takes a List of notification key Strings and cancels them through the engine, first one key at a
 * time and then all together as an array, returning Unit.
 */
package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class CancelNotificationsAction extends Lambda implements Function1 {
    public final GarbeNorEngine engine;

    public CancelNotificationsAction(GarbeNorEngine garbeNorEngine) {
        super(1);
        this.engine = garbeNorEngine;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Each key is passed to cancelNotification on its own. An element that is not a String
        // throws a ClassCastException partway through, after the earlier keys were already
        // handled.
        Iterator it2 = it.iterator();
        while (it2.hasNext()) {
            this.engine.cancelNotification((String) it2.next());
        }
        // The same keys go through again in one cancelNotifications call; an empty list makes no
        // single calls and passes an empty array.
        this.engine.cancelNotifications((String[]) it.toArray(new String[0]));
        return Unit.INSTANCE;
    }
}
