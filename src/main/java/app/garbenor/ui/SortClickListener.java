/*
 * Click handler for the app drawer's sort control. Behind the same valer-equals-absabpark() gate
 * as the recents control it only shows the sdp_app_drawer_sort snackbar. Otherwise it resets the
 * favourites icon, flips the engine's defaultOrientation and asks the engine to sort and show the
 * apps through the adapter.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.ImageView;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SortClickListener implements View.OnClickListener {
    public final GarbeNorEngine engine;
    /**
     * Only null-checked; the click reads nothing else from it.
     */
    public final GarbeNorEngine outerEngine;
    public final AppGridAdapter appGridAdapter;

    public SortClickListener(GarbeNorEngine garbeNorEngine, GarbeNorEngine garbeNorEngine2, AppGridAdapter appGridAdapter) {
        this.engine = garbeNorEngine;
        this.outerEngine = garbeNorEngine2;
        this.appGridAdapter = appGridAdapter;
    }

    @Override
    public final void onClick(View view) {
        GarbeNorEngine this_run = this.engine;
        GarbeNorEngine.Companion constants = GarbeNorEngine.Companion;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        GarbeNorEngine this$0 = this.outerEngine;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppGridAdapter this_apply = this.appGridAdapter;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (this_run.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark())) {
            String string = this_run.getString(R.string.sdp_app_drawer_sort);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdp_app_drawer_sort)");
            this_run.showSnackbar(string, true);
        }
        else {
            ImageView imageView = this_run.favAppsIcon;
            if (imageView != null) {
                imageView.setImageDrawable(this_run.getDrawable(R.drawable.ic_baseline_star_border_24));
            }
            // Toggles between 0 and 1; an unset value (-1) starts at 0, other values stay unchanged.
            int i2 = this_run.defaultOrientation;
            // Example: starting at -1, successive clicks give 0, 1, 0, 1.
            if (i2 == -1) {
                this_run.defaultOrientation = 0;
            }
            else if (i2 == 0) {
                this_run.defaultOrientation = 1;
            }
            else if (i2 == 1) {
                this_run.defaultOrientation = 0;
            }
            // Runs after the toggle on every click that passes the gate, including when
            // defaultOrientation held another value and was left unchanged.
            this_run.sortAndShow(this_apply);
        }
    }
}
