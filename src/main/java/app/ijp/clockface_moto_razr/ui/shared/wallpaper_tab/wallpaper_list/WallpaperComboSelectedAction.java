/*
 * Removes the combo chosen at a given list position and keeps the clock face in step. At position
 * 0 with more than one combo, the active list passes to the second combo in
 * WallpaperComboComparator order. When the combo is the only one, the clock face's wallpapers are
 * emptied and the stored list is cleared. In every case the combo is then deleted on the IO
 * dispatcher. The counts are read from coverScreenWallPaperCombos before the delete, so they still
 * include the combo being removed.
 */
package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list;

import androidx.lifecycle.MutableLiveData;

import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.jobs.DeleteWallpaperCoroutine;
import app.viewmodel.jobs.MainViewModel;
import app.viewmodel.jobs.MakeWallpaperListEmptyJob;
import app.viewmodel.jobs.WallpaperComboComparator;

public final class WallpaperComboSelectedAction extends Lambda implements Function2 {

    public final WallpaperListFragment fragment;

    public WallpaperComboSelectedAction(WallpaperListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoverScreenWallPaperCombo coverScreenWallPaperCombo = (CoverScreenWallPaperCombo) obj;
        // The second argument is the combo's position in the list; only position 0 gets special
        // handling.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(coverScreenWallPaperCombo, "wallpaperCombo");
        WallpaperListFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        // Removing the first combo makes the next one in sort order the active one.
        if (intValue == 0) {
            MainViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                List list = (List) viewModel.coverScreenWallPaperCombos.getValue();
                // Example: with sorted combos [A, B, C] and position 0, B's wallpapers become
                // active and A is then deleted. With a single combo this branch is skipped, and
                // the last-combo branch below handles it.
                if ((list != null ? list.size() : 0) > 1) {
                    List list2 = (List) viewModel.coverScreenWallPaperCombos.getValue();
                    // sortedWith returns a new list, so the LiveData's own list keeps its order.
                    List sorted = list2 != null ? CollectionsKt.sortedWith(list2, new WallpaperComboComparator<>()) : null;
                    if (sorted != null) {
                        CoverScreenWallPaperCombo coverScreenWallPaperCombo2 = (CoverScreenWallPaperCombo) sorted.get(1);
                        if (coverScreenWallPaperCombo2 != null) {
                            List<WallPaperItem> wallpaperList = coverScreenWallPaperCombo2.getWallpaperList();
                            if (wallpaperList != null) {
                                viewModel.updateActiveComboListInClockFace(wallpaperList);
                            }
                        }
                    }
                }
            }
        }
        MainViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            List list3 = (List) viewModel.coverScreenWallPaperCombos.getValue();
            boolean onlyOneCombo = true;
            // A null list counts as not having exactly one combo, so nothing is cleared.
            if (list3 == null || list3.size() != 1) {
                onlyOneCombo = false;
            }
            // Removing the last combo also clears the clock face's wallpapers.
            if (onlyOneCombo) {
                MutableLiveData<ClockFace> clockFaceLiveData = viewModel.clockFaceLiveData;
                ClockFace clockFace = (ClockFace) clockFaceLiveData.getValue();
                long currentTimeMillis = System.currentTimeMillis();
                // The copy gets an empty wallpaper list and a new timestamp. setValue runs on the
                // calling thread, which LiveData requires to be the main thread.
                clockFaceLiveData.setValue(clockFace != null ? ClockFace.copy$default(clockFace, 0, EmptyList.INSTANCE, currentTimeMillis, false, 0, false, false, false, 0, 0, 0, (List) null, false, false, (String) null, 65523) : null);
                // The clearing job captures this view model and runs in its scope on IO.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new MakeWallpaperListEmptyJob(viewModel).invoke(continuation));
            }
            // This deletion and the clearing job are separate coroutines, so this code sets no
            // order between them.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteWallpaperCoroutine(viewModel, coverScreenWallPaperCombo, null));
        }
        return unit;
    }
}
