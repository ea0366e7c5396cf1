/*
 * Zero-argument lambda that passes its captured NotificationData to onClick each time it is
 * invoked, then returns Unit.INSTANCE.
 */
package app.notification.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuggestionClickAction extends Lambda implements Function0 {
    public final Function1<NotificationData, Unit> onClick;
    public final NotificationData suggestion;

    public SuggestionClickAction(Function1<? super NotificationData, Unit> onClick, NotificationData suggestion) {
        super(0);
        this.onClick = (Function1<NotificationData, Unit>) onClick;
        this.suggestion = suggestion;
    }

    @Override
    public final Object invoke() {
        // The suggestion is fixed at construction, so every invocation reports the same object.
        onClick.invoke(suggestion);
        return Unit.INSTANCE;
    }
}
