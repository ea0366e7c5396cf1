/*
 * Removes a SelectionAdapter row on click: it reads the holder's current adapter position, reports
 * that item and index to onItemRemoved, hides the row, then drops the item from items and notifies
 * the adapter.
 */
package app.wallpaper.selection;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final SelectionAdapter owner;
    public final int position;
    public final SelectionAdapter.SelectionHolder holder;

    @Override
    public final void onClick(View view) {
        SelectionAdapter selectionAdapter = this.owner;
        Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
        SelectionAdapter.SelectionHolder selectionHolder = this.holder;
        Intrinsics.checkNotNullParameter(selectionHolder, "$holder");
        int adapterPosition = selectionHolder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned while the holder has no bound position; the
        // click then does nothing.
        if (adapterPosition == -1) {
            return;
        }
        Object obj = selectionAdapter.items.get(adapterPosition);
        ((Function2) selectionAdapter.onItemRemoved).invoke(obj, Integer.valueOf(adapterPosition));
        selectionHolder.view.setVisibility(8);
        try {
            // With one item left, a new empty ArrayList replaces the list instead of removing from
            // it.
            if (selectionAdapter.items.size() == 1) {
                selectionAdapter.items = new ArrayList<>();
            } else {
                selectionAdapter.items.remove(adapterPosition);
            }
            // Any exception from the removal or the notification is swallowed, after the callback
            // and the hiding have already happened.
            selectionAdapter.notifyItemRangeRemoved(adapterPosition, 1);
        } catch (Exception unused) {
        }
    }

    public RemoveItemClickListener(int i, SelectionAdapter.SelectionHolder selectionHolder, SelectionAdapter selectionAdapter) {
        this.owner = selectionAdapter;
        this.position = i;
        this.holder = selectionHolder;
    }
}
