/*
 * Wraps a no-argument callback as a Function0 that runs it and returns Unit.INSTANCE.
 */
package app.notification.ui;

import kq.Unit;

import xq.Function0;

import yq.Lambda;

public final class OnActionLambda extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public OnActionLambda(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
