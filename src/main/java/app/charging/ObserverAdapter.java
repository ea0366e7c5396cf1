package app.charging;

import androidx.lifecycle.r0_2;

import apps.garbenor.GarbeNorEngine;

import xq.l;

import yq.k_2;

/**
 * Observer that forwards each value to callback unchanged. Both kinds behave the same for the
 * callback.
 */
public final class ObserverAdapter implements r0_2 {
    public final int kind;
    public final l callback;

    public ObserverAdapter(int kind, l callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.r0_2
    public final void a(Object obj) {
        int kind = this.kind;
        l callback = this.callback;
        switch (kind) {
            case 0:
                k_2.g(callback, "$tmp0");
                callback.b(obj);
                return;
            // Any kind other than 0 lands here and reads GarbeNorEngine.Constants before
            // forwarding.
            default:
                GarbeNorEngine.Constants engineConstants = GarbeNorEngine.Constants;
                k_2.g(callback, "$tmp0");
                callback.b(obj);
                return;
        }
    }
}
