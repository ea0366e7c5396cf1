/*
 * Maps a value of type o2_2 to a Boolean. Ordinal 0 reports the captured suggestion's key through
 * onStateChange and yields TRUE; any other ordinal yields FALSE and leaves the callback untouched.
 */
package app.notification.ui;

import v0.o2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissValueLambda extends Lambda implements Function1 {
    public final Function1<String, Unit> onStateChange;
    public final NotificationData suggestion;

    public DismissValueLambda(Function1<? super String, Unit> onStateChange, NotificationData suggestion) {
        super(1);
        this.onStateChange = (Function1<String, Unit>) onStateChange;
        this.suggestion = suggestion;
    }

    @Override
    public final Object invoke(Object o) {
        o2_2 dismissValue = (o2_2) o;
        Intrinsics.checkNotNullParameter(dismissValue, "it");
        Boolean result;
        switch (dismissValue.ordinal()) {
            case 0: {
                // The key is read from suggestion when this lambda runs, not when it is built, so
                // the callback gets the key the NotificationData holds at that moment.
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
