/*
 * Runnable that does one of two engine jobs chosen by mode: 0 refreshes the page adapter of the
 * engine's pager controller, and any other value sends an internal broadcast from the engine.
 */
package app.garbenor.ui;

import android.content.Intent;

import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.internal.Intrinsics;

import pager.PagerController;

public final class ModeRunnable implements Runnable {

    public final int mode;

    public final GarbeNorEngine engine;

    public ModeRunnable(int i, GarbeNorEngine garbeNorEngine) {
        this.mode = i;
        this.engine = garbeNorEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        GarbeNorEngine garbeNorEngine = this.engine;
        // Only 0 is tested, so negative or larger modes all take the broadcast path.
        switch (i) {
            case 0:
                GarbeNorEngine.Companion coverEngineFactory = GarbeNorEngine.Companion;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                // A missing controller or adapter makes this a no-op; IllegalArgumentException or
                // IllegalStateException thrown during refresh goes to the engine's
                // coroutineScope.recordException and does not escape run.
                try {
                    PagerController pagerController = garbeNorEngine.adapterHolder;
                    if (pagerController != null) {
                        GarbeNorEngine.PageAdapter adapter = pagerController.getAdapter();
                        if (adapter != null) {
                            adapter.refresh();
                        }
                    }
                    return;
                } catch (IllegalArgumentException | IllegalStateException e) {
                    garbeNorEngine.coroutineScope.recordException(e);
                    return;
                }
            default:
                GarbeNorEngine.Companion companion2 = GarbeNorEngine.Companion;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                // No component or package is set on the intent, so it is routed by its action
                // alone.
                Intent intent = new Intent("znqkjfd23");
                intent.putExtra("suepbzazhwsi", "deTaphde");
                // Only receivers holding the apps.ijp.garbenor.INTERNAL permission get this
                // broadcast.
                garbeNorEngine.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                return;
        }
    }
}
