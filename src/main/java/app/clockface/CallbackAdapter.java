/*
 * Bridges one wrapped object to several unrelated callback interfaces. Each method casts the
 * wrapped object to the type its interface needs: a Function1 for accept and onSuccess, a
 * DeferredValue for get. Only the method that matches the wrapped type can be called without a
 * ClassCastException.
 */
package app.clockface;

import xq.Function1;

import yq.Intrinsics;

public final class CallbackAdapter implements xp.Consumer, ik.SuccessListener, d4.ChangeCallback, wf.Provider.Supplier, ph.EventSource.Listener {

    public final Object wrapped;

    public CallbackAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Forwards the received value to the wrapped Function1. onSuccess below does the same, just
     * without the null check.
     */
    @Override
    public void accept(Object obj) {
        Function1 callback = (Function1) this.wrapped;
        Intrinsics.g(callback, "$tmp0");
        callback.b(obj);
    }

    /**
     * Only casts the event and dereferences it. A null event or an object of another type makes
     * this throw, and nothing else happens.
     */
    @Override
    public void onChanged(Object obj) {
        ((app.playback.ChangeEvent) obj).getClass();
    }

    /**
     * Returns whatever the wrapped DeferredValue yields at the moment of the call.
     */
    @Override
    public Object get() {
        return ((vf.DeferredValue) this.wrapped).get();
    }

    @Override
    public void onSuccess(Object obj) {
        ((Function1) this.wrapped).b(obj);
    }
}
