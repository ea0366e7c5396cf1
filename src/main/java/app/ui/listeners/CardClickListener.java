/*
 * Click listener with two actions chosen by kind. Kind 0 treats holder as an AppDataForSelection
 * and owner as a SettingTabForZFlip5Fragment, and runs the same insert-then-dismiss steps as
 * ApplyClickListener. Any other kind treats holder as a WidgetListAdapter.WidgetHolder and owner
 * as its WidgetListAdapter, and flips the clicked widget's zoomStatus before reporting it.
 * Mismatched holder or owner types throw ClassCastException on click.
 */
package app.ui.listeners;

import android.view.View;

import app.garbenor.ui.WidgetListAdapter;
import app.launcher.AppLauncherItem;
import dao.AppDataForSelection;
import app.ui.dialog.Dialog2;
import app.viewmodel.jobs.InsertAppLauncherItemJob;
import app.viewmodel.jobs.MainViewModel;
import app.widget.data.ThirdPartyWidgets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import wj.yg_2;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object owner;

    /**
     * The constructor order is holder, kind, owner, which differs from the field order.
     */
    public CardClickListener(Object holder, int kind, Object owner) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Store the selected app as a launcher item, then close the dialog
                AppDataForSelection app = (AppDataForSelection) holder;
                SettingTabForZFlip5Fragment fragment = (SettingTabForZFlip5Fragment) this.owner;

                String pkg = app.packageName;
                // An empty package name or a null viewModel skips the insert, but both cases still
                // reach the dismiss.
                if (pkg.length() > 0) {
                    MainViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        BuildersKt.c(
                                yg_2.z(viewModel),
                                Dispatchers.b,
                                null,
                                new InsertAppLauncherItemJob(
                                        viewModel,
                                        new AppLauncherItem(0, pkg),
                                        null
                                ),
                                2
                        );
                    }
                }

                Dialog2 dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            default:
                // Toggle zoom status in widget adapter
                WidgetListAdapter.WidgetHolder widgetHolder = (WidgetListAdapter.WidgetHolder) this.holder;
                WidgetListAdapter adapter = (WidgetListAdapter) this.owner;

                // The value from widgetHolder.d() indexes adapter.widgets; -1 leaves the widget
                // untouched and makes no callback.
                int position = widgetHolder.d();
                if (position != -1) {
                    // Toggle between normal and zoom
                    adapter.widgets.get(position).zoomStatus =
                            (adapter.widgets.get(position).zoomStatus == 0) ? -1 : 0;

                    // zoomStatus 0 becomes -1 and any other value becomes 0, so a widget with
                    // status 3 goes to 0 on the first click.
                    ThirdPartyWidgets widget = adapter.widgets.get(position);
                    // The callback receives the widget after its status has changed.
                    adapter.garbeNorCallback.onZoomStatusChanged(widget);
                }
                break;
        }
    }
}
