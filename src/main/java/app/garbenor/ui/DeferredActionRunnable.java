/*
 * Runs one of two deferred steps chosen by type: opening a widget's configuration screen from
 * GarbeNorSettings, or handing value to a SideSheetBehavior. As a Runnable, it reads target and
 * value only when it runs.
 */
package app.garbenor.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.view.View;

import apps.garbenor.GarbeNorSettings;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int value;

    /**
     * The first int is the value and the second is the type, the reverse of the field order. So
     * new DeferredActionRunnable(7, 0, settings) configures widget 7.
     */
    public DeferredActionRunnable(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                GarbeNorSettings garbeNorSettings = (GarbeNorSettings) obj;
                int i2 = this.value;
                int i3 = GarbeNorSettings.$r8$clinit;
                yq.k_2.g(garbeNorSettings, "this$0");
                AppWidgetProviderInfo appWidgetInfo = garbeNorSettings.getAppWidgetManager().getAppWidgetInfo(i2);
                // Widgets with no configure activity are skipped, as are ids the manager no longer
                // knows, which give null info.
                if ((appWidgetInfo != null ? appWidgetInfo.configure : null) != null) {
                    // The result comes back to GarbeNorSettings with request code -20.
                    garbeNorSettings.getAppWidgetHost().startAppWidgetConfigureActivityForResult(garbeNorSettings, i2, 0, -20, null);
                    return;
                }
                return;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) obj;
                View view = (View) behavior.Z.get();
                // When Z.get() returns null, nothing happens.
                if (view != null) {
                    behavior.z(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
