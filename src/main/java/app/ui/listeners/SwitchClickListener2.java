/*
 * Handles clicks for three kinds of owner, picked by the type code given at construction. A
 * settings tab switches the view model to tab 0, a wallpaper list opens a dialog under the tag
 * gifs_dialog, and any other code asks a GarbeNorEngine to schedule an update.
 */
package app.ui.listeners;

import android.view.View;

import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list.WallpaperListFragment;

import apps.garbenor.GarbeNorEngine;

import gifs.DrawerObserver;

import theme.ThemeConfig;

import app.viewmodel.jobs.MainViewModel;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object object;

    public SwitchClickListener2(int type,Object object){
        this.type = type;
        this.object = object;
    }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                SettingsTabFragment settingsTabFragment =
                        (SettingsTabFragment) object;
                int tabPosition = SettingsTabFragment.TAB_POSITION;
                MainViewModel mainViewModel = settingsTabFragment.viewModel;
                if (mainViewModel != null) {
                    // ActionClickListener4 selects tab 1 for the same fragment type, while tab 0
                    // is selected here; nothing happens if the view model is still null.
                    mainViewModel.selectTab(0);
                }
                break;
            case 1:
                WallpaperListFragment listFragment = (WallpaperListFragment) object;
                int flags = WallpaperListFragment.FLAGS;
                int dialogFlags = DrawerObserver.FLAGS;
                // The dialog is built from the fragment's two configs, combined by ThemeConfig.of,
                // and shown through the activity's fragment manager, so the fragment must still be
                // attached, since requireActivity throws otherwise.
                DrawerObserver.GifsDialogFactory.create(
                        ThemeConfig.of(listFragment.primaryConfig, listFragment.secondaryConfig)).show(listFragment.requireActivity().
                        getSupportFragmentManager(), "gifs_dialog");
                break;
            default:
                // Every type other than 0 and 1 lands here, so object must then be a
                // GarbeNorEngine.
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) object;
                int i = GarbeNorEngine.EngineFlags.value;
                GarbeNorEngine.Companion companion = GarbeNorEngine.Companion;
                garbeNorEngine.scheduleUpdate(false);

        }
    }
}
