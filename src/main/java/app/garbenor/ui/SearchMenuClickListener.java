/*
 * Click handler that swaps the search menu for the app grid on the engine. When
 * osProperties.getValer() equals CoverScreenOSApplicationKt.absabpark(), it shows a snackbar with
 * the sdp_app_drawer_search text and changes no views. Otherwise it resets the favorites icon to
 * an empty star, shows alphaGridView and leftPanel, and hides bottomContainer and the search menu.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuClickListener implements View.OnClickListener {
    public final FrameLayout searchMenu;

    public final GarbeNorEngine host;

    public final GarbeNorEngine engine;

    @Override
    public final void onClick(View it) {
        GarbeNorEngine.Companion companion = GarbeNorEngine.Companion;
        GarbeNorEngine engine = this.engine;
        Intrinsics.checkNotNullParameter(engine, "$this_run");
        GarbeNorEngine this$0 = host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FrameLayout reSearchAppsMenu = searchMenu;
        Intrinsics.checkNotNullParameter(reSearchAppsMenu, "$reSearchAppsMenu");
        String absabpark = CoverScreenOSApplicationKt.absabpark();
        // getValer() must not return null, since equals is called on its result.
        if (engine.osProperties.getValer().equals(absabpark)) {
            String string = engine.getString(R.string.sdp_app_drawer_search);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdp_app_drawer_search)");
            engine.showSnackbar(string, true);
            return;
        }
        // Each engine view is null-checked and skipped if absent, while searchMenu is hidden in
        // every case that gets past the check above.
        ImageView imageView = engine.favAppsIcon;
        if (imageView != null) {
            imageView.setImageDrawable(engine.getDrawable(R.drawable.ic_baseline_star_border_24));
        }
        View view = engine.alphaGridView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // INVISIBLE keeps the hidden views' layout space, so the views around them do not move.
        View view2 = engine.bottomContainer;
        if (view2 != null) {
            view2.setVisibility(View.INVISIBLE);
        }
        View view3 = engine.leftPanel;
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        }
        reSearchAppsMenu.setVisibility(View.INVISIBLE);
    }

    /**
     * The arguments arrive as (engine, activity, searchMenu); activity is stored as host.
     */
    public SearchMenuClickListener(GarbeNorEngine engine, GarbeNorEngine activity, FrameLayout searchMenu) {
        this.engine = engine;
        this.host = activity;
        this.searchMenu = searchMenu;
    }
}
