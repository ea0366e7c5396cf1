/*
 * Runs one of three click actions on two stored objects, chosen by the action code. Code 0 reports
 * a mini widget's app widget id to the container fragment, code 1 opens a link in a viewer through
 * a context holder, and any other code switches the engine to its app grid. The constructor takes
 * the first object, then the code, then the second, unlike the other listeners in this package.
 */
package app.branoro.parent;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ijp.clockface_moto_razr.db.model.MiniWidget;
import app.garbenor.ui.ContextHolder;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(Object obj, int i, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ZFlip5ParentContainerFragment zFlip5ParentContainerFragment = (ZFlip5ParentContainerFragment) this.first;
                MiniWidget miniWidget = (MiniWidget) this.second;
                int i = ZFlip5ParentContainerFragment.ZERO_VALUE;
                // The widget's app widget id is what the slot callback receives, boxed as an
                // Integer.
                zFlip5ParentContainerFragment.onSlotSelected.b(Integer.valueOf(miniWidget.getAppWidgetId()));
                return;
            case 1:
                String latestApkLink = (String) this.first;
                ContextHolder contextHolder = (ContextHolder) this.second;
                // ACTION_VIEW with the link as data lets the system pick an app that can open it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(latestApkLink));
                contextHolder.context.startActivity(intent);
                return;
            default:
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) this.first;
                FrameLayout frameLayout = (FrameLayout) this.second;
                int defaultIndex = GarbeNorEngine.Defaults.DEFAULT_INDEX;
                // When the engine's state equals the value from absabpark, a snackbar with the
                // drawer search text is shown and no view changes.
                if (garbeNorEngine.osProperties.getState().equals(CoverScreenOSApplicationKt.absabpark())) {
                    String string = garbeNorEngine.getString(R.string.sdp_app_drawer_search);
                    garbeNorEngine.showSnackbar(string, true);
                    return;
                }
                ImageView imageView = garbeNorEngine.favAppsIcon;
                if (imageView != null) {
                    // The favourites icon shows the outlined star while the grid is visible.
                    imageView.setImageDrawable(garbeNorEngine.getDrawable(R.drawable.ic_baseline_star_border_24));
                }
                View view2 = garbeNorEngine.alphaGridView;
                if (view2 != null) {
                    // Visibility 0 is View.VISIBLE; 4 is View.INVISIBLE, which hides a view but
                    // keeps its layout space.
                    view2.setVisibility(0);
                }
                View view3 = garbeNorEngine.bottomContainer;
                if (view3 != null) {
                    view3.setVisibility(4);
                }
                View view4 = garbeNorEngine.leftPanel;
                if (view4 != null) {
                    view4.setVisibility(0);
                }
                // The clicked-from frame is hidden last, after the grid panels are shown.
                frameLayout.setVisibility(4);
                // The grid is refreshed only after the visibility changes above.
                GarbeNorEngine.refreshAppGrid(garbeNorEngine);
                return;
        }
    }
}
