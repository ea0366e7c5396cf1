/*
 * Handles a combo that is being added or saved from the wallpaper list. A combo with no wallpapers
 * only shows a toast. Otherwise its first wallpaper is pushed to the view model, the combo is
 * inserted or updated in storage, and its wallpaper list becomes the clock face's active list.
 * Each step reads the fragment's viewModel anew and is skipped when it is null.
 */
package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list;

import android.widget.Toast;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.R;

import app.viewmodel.jobs.MainViewModel;
import app.viewmodel.jobs.UpdateWallpaperCoroutine;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComboAddHandler extends Lambda implements Function1 {

    public final WallpaperListFragment fragment;

    public ComboAddHandler(WallpaperListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CoverScreenWallPaperCombo coverScreenWallPaperCombo = (CoverScreenWallPaperCombo) obj;
        Intrinsics.checkNotNullParameter(coverScreenWallPaperCombo, "it");
        WallpaperListFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        int duration = 0;
        if (!coverScreenWallPaperCombo.getWallpaperList().isEmpty()) {
            // One timestamp is shared by the inserted copy and the updated copy.
            long currentTimeMillis = System.currentTimeMillis();
            WallPaperItem wallPaperItem = (WallPaperItem) coverScreenWallPaperCombo.getWallpaperList().get(0);
            MainViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                viewModel.updateWallpaperInCombo(wallPaperItem, "FAB BTN");
            }
            // An id of -1 marks a combo that has not been stored yet.
            if (coverScreenWallPaperCombo.getId() == -1) {
                MainViewModel viewModel2 = fragment.viewModel;
                // The stored copy gets id 0 and this timestamp; a null view model gives null here.
                Long insertWallpaper = viewModel2 != null ? viewModel2.insertWallpaper(new CoverScreenWallPaperCombo(currentTimeMillis, coverScreenWallPaperCombo.getWallpaperList(), 0)) : null;
                if (insertWallpaper != null) {
                    // The returned row id is narrowed to int, so an id above Integer.MAX_VALUE
                    // would wrap.
                    coverScreenWallPaperCombo.setId((int) insertWallpaper.longValue());
                } else {
                    // Keeping -1 leaves the combo marked as unstored, so the next call tries the
                    // insert again.
                    coverScreenWallPaperCombo.setId(-1);
                }
            } else {
                int id = coverScreenWallPaperCombo.getId();
                MainViewModel viewModel3 = fragment.viewModel;
                if (viewModel3 != null) {
                    // The update runs on the IO dispatcher in the view model's scope, so it may
                    // finish after this method returns and after the active list is set below.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateWallpaperCoroutine(viewModel3, new CoverScreenWallPaperCombo(currentTimeMillis, coverScreenWallPaperCombo.getWallpaperList(), id), null));
                }
            }
            List<WallPaperItem> wallpaperList = coverScreenWallPaperCombo.getWallpaperList();
            MainViewModel viewModel4 = fragment.viewModel;
            if (viewModel4 != null) {
                viewModel4.updateActiveComboListInClockFace(wallpaperList);
            }
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_on_no_wallpaper_item_in_list), duration).show();
        }
        return unit;
    }
}
