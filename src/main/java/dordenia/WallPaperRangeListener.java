/*
 * Keeps the wallpaper editor's trim range in sync with a two-thumb slider. Every change stores
 * both thumbs in the fragment. Changes made by the user also push the first thumb into the view
 * model's toggle state and write start, end and duration into the selected wallpaper item.
 */
package dordenia;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment;

import com.google.android.material.slider.RangeSlider;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.viewmodel.jobs.MainViewModel;

public final class WallPaperRangeListener implements RangeSlider.OnChangeListener {

    public final DordeNiaFragment fragment;

    public WallPaperRangeListener(DordeNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {

        RangeSlider rangeSlider = (RangeSlider) slider;
        int defaultPosition = DordeNiaFragment.DEFAULT_POSITION;
        DordeNiaFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(rangeSlider, "slider");
        // Both thumbs are read and truncated to whole values, so 12.7 becomes 12. A slider with
        // fewer than two values throws at get(1). These fields update even for programmatic
        // changes.
        fragment.startPoint = (long) ((Number) rangeSlider.getValues().get(0)).floatValue();
        fragment.endPoint = (long) ((Number) rangeSlider.getValues().get(1)).floatValue();
        if (fromUser) {
            MainViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                // Only user drags publish, paired with true and the first thumb's float value.
                Pair pair = new Pair(Boolean.TRUE, rangeSlider.getValues().get(0));
                viewModel.mutableToggleState.setValue(pair);
            }
            MainViewModel viewModel1 = fragment.viewModel;
            if (viewModel1 != null) {
                Long start = fragment.startPoint;
                Long end = fragment.endPoint;
                Long duration = fragment.duration;
                MutableStateFlow flow = viewModel1.mutableSelectedWallPaper;
                Object obj;
                WallPaperItem it;
                WallPaperItem copy;
                // Read, copy and compareAndSet retry until no other writer changed the flow in
                // between, so a concurrent update is not overwritten. A null current item stays
                // null.
                do {
                    obj = flow.getValue();
                    it = (WallPaperItem) obj;

                    copy = (it == null) ? null : WallPaperItem.copy$default(it, null, null, null, start, end, duration, 16159);
                } while (!flow.compareAndSet(obj, copy));

            }
        }
    }
}
