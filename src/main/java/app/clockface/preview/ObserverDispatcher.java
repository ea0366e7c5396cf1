/*
 * An Observer whose kind picks how a new value is handled: kind 0 passes it to a Function1, and
 * any other kind stores it as an engine's app list and clears that engine's cache.
 */
package app.clockface.preview;

import androidx.lifecycle.Observer;

import apps.garbenor.GarbeNorEngine;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // The target must match the kind, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            default:
                GarbeNorEngine engine = (GarbeNorEngine) this.target;
                engine.appList = (List) obj;
                // The cache is cleared so that nothing derived from the old list outlives it.
                engine.appListCache = null;
                return;
        }
    }
}
