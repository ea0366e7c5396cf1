/*
 * Runnable bound to a GarbeNorEngine whose two branches act on the engine only when run executes,
 * so fields such as adapterHolder are read at that moment rather than at construction.
 */
package app.garbenor.ui;

import android.content.Intent;

import pager.PagerController;

import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.internal.Intrinsics;

public final class EngineTask implements Runnable {
    public final int kind;
    public final GarbeNorEngine engine;

    public EngineTask(int i10, GarbeNorEngine garbeNorEngine) {
        this.kind = i10;
        this.engine = garbeNorEngine;
    }

    @Override
    public final void run() {
        int i10 = this.kind;
        GarbeNorEngine garbeNorEngine = this.engine;
        // kind 0 refreshes the pager adapter, any other kind sends the internal broadcast
        switch (i10) {
            case 0:
                GarbeNorEngine.Companion constants = GarbeNorEngine.Companion;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                // A missing pager controller or adapter makes the refresh a silent no-op.
                try {
                    PagerController pagerController = garbeNorEngine.adapterHolder;
                    if (pagerController != null) {
                        GarbeNorEngine.PageAdapter adapter = pagerController.getAdapter();
                        if (adapter != null) {
                            adapter.refresh();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException | IllegalStateException e10) {
                    garbeNorEngine.coroutineScope.recordException(e10);
                    return;
                }
            default:
                GarbeNorEngine.Companion constants2 = GarbeNorEngine.Companion;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                Intent intent = new Intent("znqkjfd23");
                intent.putExtra("suepbzazhwsi", "Ospasarangidhde");
                // The second argument is a receiver permission: only receivers holding
                // apps.ijp.garbenor.INTERNAL get this broadcast.
                garbeNorEngine.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                return;
        }
    }
}
