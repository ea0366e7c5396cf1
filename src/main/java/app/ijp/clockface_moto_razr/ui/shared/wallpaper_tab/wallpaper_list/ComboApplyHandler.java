/*
 * Opens a chosen combo by setting the view model's mutableIsEnabled flag to true and then
 * navigating from the fragment with a ComboSelectedEvent that carries the combo.
 */
package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import app.wallpaper.callbacks.ComboSelectedEvent;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.jobs.MainViewModel;

public final class ComboApplyHandler extends Lambda implements Function1 {

    public final WallpaperListFragment fragment;

    public ComboApplyHandler(WallpaperListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CoverScreenWallPaperCombo coverScreenWallPaperCombo = (CoverScreenWallPaperCombo) obj;
        Intrinsics.checkNotNullParameter(coverScreenWallPaperCombo, "it");
        WallpaperListFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        MainViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // The flag is set before navigate runs; with a null viewModel, only the navigation
            // happens.
            viewModel.mutableIsEnabled.setValue(Boolean.TRUE);
        }
        ComboSelectedEvent comboSelectedEvent = new ComboSelectedEvent(coverScreenWallPaperCombo);
        // findNavController throws if the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(comboSelectedEvent);
        return unit;
    }
}
