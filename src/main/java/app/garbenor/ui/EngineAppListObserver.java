/*
 * Lifecycle observer that, on each emission, stores the new app list in the engine's labelList and
 * resets lastNotification to null, so the engine always holds the latest list and no prior
 * notification.
 */
package app.garbenor.ui;

import androidx.lifecycle.Observer;

import apps.garbenor.GarbeNorEngine;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EngineAppListObserver implements Observer {
    public final GarbeNorEngine engine;

    public EngineAppListObserver(GarbeNorEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onChanged(Object obj) {
        List vAppList = (List) obj;
        GarbeNorEngine.Companion companion = GarbeNorEngine.Companion;
        GarbeNorEngine self = engine;
        Intrinsics.checkNotNullParameter(self, "this$0");
        // A null emission throws here, before either engine field is changed.
        Intrinsics.checkNotNullExpressionValue(vAppList, "vAppList");
        self.labelList = vAppList;
        self.lastNotification = null;
    }
}
