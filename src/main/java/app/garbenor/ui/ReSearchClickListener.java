package app.garbenor.ui;

import android.view.View;
import android.widget.FrameLayout;

import apps.garbenor.GarbeNorEngine;
import kotlin.jvm.internal.Intrinsics;

public final class ReSearchClickListener implements View.OnClickListener {
    public final GarbeNorEngine engine;
    public final FrameLayout reSearchAppsMenu;

    public ReSearchClickListener(FrameLayout frameLayout, GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
        this.reSearchAppsMenu = frameLayout;
    }

    @Override
    public final void onClick(View view) {
        GarbeNorEngine.Companion coverEngineFactory = GarbeNorEngine.Companion;
        GarbeNorEngine garbeNorEngine = this.engine;
        Intrinsics.checkNotNullParameter(garbeNorEngine, "$this_run");
        FrameLayout frameLayout = this.reSearchAppsMenu;
        Intrinsics.checkNotNullParameter(frameLayout, "$reSearchAppsMenu");
        View view2 = garbeNorEngine.alphaGridView;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        view2 = garbeNorEngine.bottomContainer;
        if (view2 != null) {
            view2.setVisibility(4);
        }
        view2 = garbeNorEngine.leftPanel;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        frameLayout.setVisibility(4);
    }
}
