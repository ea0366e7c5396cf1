/*
 * Maps a value of type o2_2 to a Boolean. For ordinal 0 it passes the suggestion's key to
 * onStateChange and returns TRUE; every other ordinal returns FALSE without calling anything.
 */
package app.notification.ui;

import v0.o2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissValueHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> onStateChange;
    public final NotificationData suggestion;

    public DismissValueHandler(Function1<? super String, Unit> onStateChange, NotificationData suggestion) {
        super(1);
        this.onStateChange = (Function1<String, Unit>) onStateChange;
        this.suggestion = suggestion;
    }

    @Override
    public final Object invoke(Object o) {
        o2_2 dismissValue = (o2_2) o;
        // A null argument throws here under the name "it", before ordinal() is reached; an
        // argument that is not an o2_2 already failed on the cast above.
        Intrinsics.checkNotNullParameter(dismissValue, "it");
        Boolean result;
        switch (dismissValue.ordinal()) {
            case 0: {
                String key = suggestion.key;
                onStateChange.invoke(key);
                result = Boolean.TRUE;
                break;
            }
            default:
                result = Boolean.FALSE;
                break;
        }
        return result;
    }
}
