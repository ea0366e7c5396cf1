/*
 * Click listener that moves the engine's cover screen from the grid and side panel to the bottom
 * container. alphaGridView and leftPanel become GONE and bottomContainer becomes VISIBLE, each
 * skipped when null. It then loads the engine's appItems2 into the captured CoverPanel with false
 * as the second argument, and calls refreshAppGrid only after the items are set.
 */
package app.garbenor.ui;

import android.view.View;

import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCoverViewsClick implements View.OnClickListener {
    public final GarbeNorEngine engine;
    public final CoverPanel panel;

    public ShowCoverViewsClick(GarbeNorEngine garbeNorEngine, CoverPanel coverPanel) {
        this.engine = garbeNorEngine;
        this.panel = coverPanel;
    }

    @Override
    public final void onClick(View view) {
        GarbeNorEngine garbeNorEngine = this.engine;
        Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
        CoverPanel coverPanel = this.panel;
        Intrinsics.checkNotNullParameter(coverPanel, "$this_apply");
        View view2 = garbeNorEngine.alphaGridView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = garbeNorEngine.leftPanel;
        if (view3 != null) {
            view3.setVisibility(8);
        }
        View view4 = garbeNorEngine.bottomContainer;
        if (view4 != null) {
            view4.setVisibility(0);
        }
        coverPanel.setItems(garbeNorEngine.appItems2, false);
        GarbeNorEngine.refreshAppGrid(garbeNorEngine);
    }
}
