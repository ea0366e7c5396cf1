/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each change notification passes
 * the new value straight to the stored callback.
 */
package app.charging;

import androidx.lifecycle.Observer;

import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    /**
     * Selects the onChanged branch: 0 takes the plain path and every other value the default one.
     * Both end by invoking callback with the same value.
     */
    public final int kind;
    public final Function1 callback;

    public ObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // The constructor accepts a null callback; it only fails here, on the first change
                // notification.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            // Any kind other than 0 lands here and reads GarbeNorEngine.Companion before
            // forwarding.
            default:
                GarbeNorEngine.Companion engineConstants = GarbeNorEngine.Companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
