/*
 * Row click handler for SelectionAdapter whose action depends on the position given at
 * construction: position 0 only hides the row, while any other position resets the selection and
 * reports its item to onSelect.
 */
package app.wallpaper.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HolderPositionClickListener implements View.OnClickListener {
    public final int position;
    public final SelectionAdapter.SelectionHolder holder;
    public final SelectionAdapter owner;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        SelectionAdapter.SelectionHolder selectionHolder = this.holder;
        Intrinsics.checkNotNullParameter(selectionHolder, "$holder");
        SelectionAdapter selectionAdapter = this.owner;
        Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
        // The row at position 0 never reaches onSelect and leaves selectedPosition as it was.
        if (i == 0) {
            selectionHolder.view.setVisibility(8);
            return;
        }
        // -1 is written before updateSelection runs, and onSelect is called last.
        selectionAdapter.selectedPosition = -1;
        selectionAdapter.updateSelection();
        ((Function1) selectionAdapter.onSelect).invoke(selectionAdapter.items.get(i));
    }

    public HolderPositionClickListener(int i, SelectionAdapter.SelectionHolder selectionHolder, SelectionAdapter selectionAdapter) {
        this.position = i;
        this.holder = selectionHolder;
        this.owner = selectionAdapter;
    }
}
