/*
 * Refreshes the engine's app grid. In both branches, when the engine's frame container and the
 * rvAppGrid RecyclerView exist, an AdapterUpdateTask is posted to that view, so the update runs
 * later on the view's message queue rather than inside this call. The branch taken depends on
 * BillingSkus.isListedDevice(). A listed device also launches two refresh coroutines; any other
 * device first resizes the grid from the parsed device code.
 */
package apps.garbenor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.subscribe.billing.BillingSkus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import app.garbenor.ui.AdapterUpdateTask;

public final class RefreshAppGridAction extends Lambda implements Function0 {
    public final GarbeNorEngine engine;

    public RefreshAppGridAction(GarbeNorEngine garbeNorEngine) {
        super(0);
        this.engine = garbeNorEngine;
    }

    @Override
    public final Object invoke() {
        if (BillingSkus.isListedDevice()) {
            View view = this.engine.frameContainer;
            if (view != null) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvAppGrid);
                if (recyclerView != null) {
                    recyclerView.post(new AdapterUpdateTask(0, recyclerView, this.engine));
                }
            }
            // Both coroutines are started over the engine one after the other, and neither is
            // awaited here.
            BuildersKt.c(lb.f_2.L(this.engine), null, null, new EngineQuickRefreshCoroutine(this.engine, null), 3);
            BuildersKt.c(lb.f_2.L(this.engine), null, null, new EngineSecondaryRefreshCoroutine(this.engine, null), 3);
        } else {
            GarbeNorEngine garbeNorEngine = this.engine;
            kq.i_2 parseSizePair = GarbeNorEngine.parseSizePair(GarbeNorEngine.getDeviceCode());
            // A device code that does not parse, or a missing gridLayoutManager, skips the resize
            // but still posts the adapter update below.
            if (parseSizePair != null && garbeNorEngine.gridLayoutManager != null) {
                garbeNorEngine.gridLayoutManager.C(((Number) parseSizePair.g).intValue(), ((Number) parseSizePair.r).intValue(), false);
            }
            View view2 = this.engine.frameContainer;
            if (view2 != null) {
                RecyclerView recyclerView2 = (RecyclerView) view2.findViewById(R.id.rvAppGrid);
                if (recyclerView2 != null) {
                    recyclerView2.post(new AdapterUpdateTask(0, recyclerView2, this.engine));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
