/*
 * Applies an app choice to one launcher slot of a SettingTabForZFlip5Fragment and then closes the
 * fragment's picker dialog. An empty package name deletes the slot's AppLauncherItem. Any other
 * name replaces it with a new item that keeps the slot's id. In both cases the job is handed to
 * BuildersKt.c together with the view model's scope.
 */
package app.ui.listeners;

import android.view.View;

import kotlinx.coroutines.BuildersKt;

import alerts.Dialog2;
import dao.AppDataForSelection;
import launcher.AppLauncherItem;
import runtime.Checks;
import scopes.ViewModelScopes;
import app.viewmodel.jobs.DeleteAppLauncherItemJob;
import app.viewmodel.jobs.MainViewModel;
import app.viewmodel.jobs.UpdateAppLauncherItemJob;

public final class AppItemClickListener
implements View.OnClickListener {
    public final AppDataForSelection app;
    public final SettingTabForZFlip5Fragment fragment;
    public final AppLauncherItem launcherItem;

    public AppItemClickListener(AppDataForSelection appDataForSelection, SettingTabForZFlip5Fragment settingTabForZFlip5Fragment, AppLauncherItem appLauncherItem) {
        this.app = appDataForSelection;
        this.fragment = settingTabForZFlip5Fragment;
        this.launcherItem = appLauncherItem;
    }

    @Override
    public final void onClick(View view) {
        AppDataForSelection app = this.app;
        Checks.checkParameter(app, "$app");
        SettingTabForZFlip5Fragment fragment = this.fragment;
        Checks.checkParameter(fragment, "this$0");
        AppLauncherItem launcherItem = this.launcherItem;
        Checks.checkParameter(launcherItem, "$appLauncherItem");
        String appPackage = app.appPackage;
        // appPackage must be non-null because length() is read directly; the empty string is the
        // only value that selects deletion.
        int isEmpty = appPackage.length() == 0 ? 1 : 0;
        // an empty package removes the launcher entry, otherwise it is replaced
        if (isEmpty != 0) {
            MainViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                BuildersKt.c(ViewModelScopes.scopeOf(viewModel), null, null, new DeleteAppLauncherItemJob(viewModel, launcherItem, null), 3);
            }
        } else {
            MainViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                // Keeping the old id makes the update target the same slot: an item with id 3 and
                // the chosen package becomes a new item with id 3.
                AppLauncherItem updatedItem = new AppLauncherItem(launcherItem.id, appPackage);
                BuildersKt.c(ViewModelScopes.scopeOf(viewModel), null, null, new UpdateAppLauncherItemJob(viewModel, updatedItem, null), 3);
            }
        }
        // Dismissal runs after either branch and even when the view model is null, so the dialog
        // closes on every click.
        Dialog2 dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
