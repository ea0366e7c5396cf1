/*
 * Click handler for the app drawer's recents control. When the engine's osProperties valer matches
 * absabpark() it only shows the sdp_app_drawer_extras_recents snackbar. Otherwise it resets the
 * favourites icon to the empty star, re-sorts appItems2 by appData score and passes the result to
 * the adapter.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.ImageView;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecentsClickListener implements View.OnClickListener {
    public final GarbeNorEngine engine;
    /**
     * Only checked for null; onClick uses nothing else from it.
     */
    public final GarbeNorEngine outerEngine;
    public final AppGridAdapter appGridAdapter;

    public RecentsClickListener(GarbeNorEngine garbeNorEngine, GarbeNorEngine garbeNorEngine2, AppGridAdapter appGridAdapter) {
        this.engine = garbeNorEngine;
        this.outerEngine = garbeNorEngine2;
        this.appGridAdapter = appGridAdapter;
    }

    @Override
    public final void onClick(View view) {
        GarbeNorEngine this_run = this.engine;
        GarbeNorEngine.Constants constants = GarbeNorEngine.companion;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        GarbeNorEngine this$0 = this.outerEngine;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppGridAdapter this_apply = this.appGridAdapter;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The same valer-equals-absabpark() gate guards the sort control and the launch action.
        if (this_run.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark())) {
            String string = this_run.getString(R.string.sdp_app_drawer_extras_recents);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdp_app_drawer_extras_recents)");
            this_run.showSnackbar(string, true);
        }
        else {
            ImageView imageView = this_run.favAppsIcon;
            if (imageView != null) {
                imageView.setImageDrawable(this_run.getDrawable(R.drawable.ic_baseline_star_border_24));
            }
            // Shows the apps sorted by score, highest first.
            List sortedItems = CollectionsKt.toMutableList(CollectionsKt.sortedWith(this_run.appItems2, new DescendingComparator()));
            // Stored back on the engine, so appItems2 keeps the sorted order for later reads.
            this_run.appItems2 = sortedItems;
            // The list handed to the adapter is the same object now held in appItems2.
            this_apply.updateApps(sortedItems, false);
        }
    }
}
