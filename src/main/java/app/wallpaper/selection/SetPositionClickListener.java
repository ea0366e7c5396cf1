/*
 * Click handler that makes the stored position the SelectionAdapter's selected position and then
 * calls updateSelection.
 */
package app.wallpaper.selection;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SetPositionClickListener implements View.OnClickListener {
    public final SelectionAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        SelectionAdapter selectionAdapter = this.owner;
        Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
        // selectedPosition is written before updateSelection, so that call can see the new value.
        selectionAdapter.selectedPosition = i;
        selectionAdapter.updateSelection();
    }

    public SetPositionClickListener(SelectionAdapter selectionAdapter, int i) {
        this.owner = selectionAdapter;
        this.position = i;
    }
}
