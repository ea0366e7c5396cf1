package app.garbenor.ui;

import androidx.wear.widget.SwipeDismissFrameLayout;

import app.subscribe.billing.BillingSkus;
import apps.garbenor.GarbeNorEngine;
import pager.PagerController;

public final class SwipeDismissHandler extends SwipeDismissFrameLayout.Callback {
    public final GarbeNorEngine engine;

    public SwipeDismissHandler(GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
    }

    @Override
    public final void onDismissed() {
        GarbeNorEngine garbeNorEngine = this.engine;
        // With the cover closed on any device outside the three checked groups, the engine resets
        // and broadcasts instead.
        if (!garbeNorEngine.coverOpen && !BillingSkus.isVivo() && !BillingSkus.isZeekrDevice() && !BillingSkus.isListedDevice()) {
            GarbeNorEngine.resetAndBroadcast(garbeNorEngine);
            return;
        }
        // The pending state is cleared before the pager moves and the pending app launches.
        garbeNorEngine.hasPendingState = false;
        PagerController pagerController = garbeNorEngine.adapterHolder;
        if (pagerController != null) {
            pagerController.setCurrentPage(1, 1, false);
        }
        garbeNorEngine.launchPendingApp(false);
        garbeNorEngine.clearActiveSessions();
        GarbeNorEngine.resumeUi(garbeNorEngine, false, false, 3);
    }
}
