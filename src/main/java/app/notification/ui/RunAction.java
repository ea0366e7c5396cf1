/*
 * A zero-argument function that runs the wrapped action each time it is invoked and then returns
 * Unit, whatever the action did.
 */
package app.notification.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunAction extends Lambda implements Function0<Unit> {
    public final Function0<Unit> action;

    public RunAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
