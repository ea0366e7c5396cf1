/*
 * On click, records the chosen app's package as a launcher item and then dismisses the owning
 * fragment's dialog. The insert is an InsertAppLauncherItemJob passed to BuildersKt.c together
 * with Dispatchers.b and the value of yg_2.z(viewModel). It is built with a new AppLauncherItem
 * holding 0 and the package name.
 */
package app.ui.listeners;

import android.view.View;

import app.launcher.AppLauncherItem;
import dao.AppDataForSelection;
import app.ui.dialog.Dialog2;
import app.viewmodel.jobs.InsertAppLauncherItemJob;
import app.viewmodel.jobs.MainViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import wj.yg_2;

public final class ApplyClickListener implements View.OnClickListener {
    public final AppDataForSelection app;
    public final SettingTabForZFlip5Fragment owner;

    public ApplyClickListener(AppDataForSelection app, SettingTabForZFlip5Fragment owner) {
        this.app = app;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SettingTabForZFlip5Fragment fragment = this.owner;
        AppDataForSelection data = this.app;

        String pkg = data.packageName;

        // Store the selected app as a launcher item, then close the dialog
        if (pkg.length() > 0) {
            // A null viewModel skips the insert, but the dialog below is still dismissed.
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

        // Dismissal runs on every click, including when the package name is empty and nothing was
        // inserted.
        Dialog2 dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
