/*
 * Starts a drag of a placed widget on long press. It stores the widget's cell space type and a
 * MiniWidget describing the drag in the fragment's view model, then starts a drag whose shadow is
 * the frame's first child and whose local state is the frame itself.
 */
package app.branoro.parent;

import android.view.View;
import android.widget.FrameLayout;

import app.ijp.clockface_moto_razr.db.model.MiniWidget;
import app.viewmodel.jobs.MainViewModel;

import launcher.CellSpaceType;

public final class WidgetLongClickListener implements View.OnLongClickListener {
    public final ZFlip5ParentContainerFragment fragment;
    public final CellSpaceType cellSpaceType;
    public final int position;
    public final String packageName;
    public final FrameLayout layout;

    public WidgetLongClickListener(ZFlip5ParentContainerFragment zFlip5ParentContainerFragment, CellSpaceType cellSpaceType2, int i, String str, FrameLayout frameLayout) {
        this.fragment = zFlip5ParentContainerFragment;
        this.cellSpaceType = cellSpaceType2;
        this.position = i;
        this.packageName = str;
        this.layout = frameLayout;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = this.position;
        int zeroValue = ZFlip5ParentContainerFragment.ZERO_VALUE;
        ZFlip5ParentContainerFragment fragment = this.fragment;
        CellSpaceType cellSpaceType = this.cellSpaceType;
        String packageName = this.packageName;
        FrameLayout layout = this.layout;
        MainViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // Set before the dragged widget, so anything reading both sees the cell type first.
            viewModel.selectedCellSpaceType.setValue(cellSpaceType);
        }
        MainViewModel viewModel1 = fragment.viewModel;
        if (viewModel1 != null) {
            // Holds an empty first value, the cell type's enum name, position and package, zero
            // coordinates, and the inverse of the fragment's editMode.
            MiniWidget widget = new MiniWidget("", cellSpaceType.name(), position, packageName, 0.0F, 0.0F, !fragment.editMode);
            viewModel1.draggedWidget.setValue(widget);
        }
        // Only a frame with a child can be dragged; the first child draws the shadow, and no clip
        // data is attached.
        if (layout.getChildCount() > 0) {
            View childAt = layout.getChildAt(0);
            if (childAt != null) {
                layout.startDragAndDrop(null, new View.DragShadowBuilder(childAt), layout, 0);
            }
        }
        // Returns true even when no drag began, so the long press is always consumed.
        return true;
    }
}
