package app.garbenor.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import apps.garbenor.GarbeNorEngine;

public final class OverlayReceiver extends BroadcastReceiver {
    public final GarbeNorEngine engine;

    public OverlayReceiver(GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        GarbeNorEngine.Companion coverEngineFactory = GarbeNorEngine.Companion;
        GarbeNorEngine garbeNorEngine = this.engine;
        // One-shot receiver: unregister itself before acting.
        OverlayReceiver receiver = garbeNorEngine.iconModel;
        if (receiver != null) {
            garbeNorEngine.unregisterReceiver(receiver);
            garbeNorEngine.iconModel = null;
        }
        // Starts the engine only while it is transitioning and canInit allows it.
        if (garbeNorEngine.isTransitioning && EngineChecks.canInit(garbeNorEngine)) {
            garbeNorEngine.initEngine2();
        }
    }
}
