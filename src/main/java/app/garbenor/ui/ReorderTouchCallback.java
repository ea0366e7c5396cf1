/*
 * Lets the user reorder the quick toggle list by vertical drag, working directly on
 * adapter.quickToggles. onMove shifts the dragged item in the list and tells the adapter about the
 * move. When the drag ends, ItemTouchHelper calls clearView, which hands the resulting list to
 * adapter.callback.onOrderChanged. Swiping and long-press drag are both off, so a drag only starts
 * when the app calls ItemTouchHelper.startDrag.
 */
package app.garbenor.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReorderTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Holds both the list being reordered and the callback that receives the final order.
     */
    public final QuickTogglesPreferenceAdapter adapter;

    /**
     * garbeNorCallback is null-checked but not stored; order changes are reported through
     * adapter.callback instead.
     */
    public ReorderTouchCallback(@NotNull QuickTogglesPreferenceAdapter adapter, @NotNull GarbeNorCallback garbeNorCallback) {
        super();
        Intrinsics.checkNotNullParameter(garbeNorCallback, "garbeNorCallback");
        this.adapter = adapter;
    }

    @Override
    public final void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        // Only toggle rows report the order; other holder types finish the gesture without a
        // callback.
        if (viewHolder instanceof QuickTogglesPreferenceAdapter.ToggleViewHolder) {
            QuickTogglesPreferenceAdapter adapter = this.adapter;
            adapter.callback.onOrderChanged(adapter.quickToggles);
        }

    }

    @Override
    public final int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Allows up and down drags only; the 0 swipe flags allow no swipe.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean onMove(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder, @NotNull RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, for a holder not bound to a position; such moves change
        // nothing.
        if (from != -1 && to != -1) {
            // Targets past the end of the list are ignored.
            if (to < this.adapter.quickToggles.size()) {
                // Shift the moved item step by step so the others keep their order
                if (from < to) {
                    // For example, a move from 1 to 3 swaps (1,2) and then (2,3). The item at 1
                    // ends at 3, and the items that were at 2 and 3 move up to 1 and 2.
                    for (int i = from; i < to; i++) {
                        Collections.swap(this.adapter.quickToggles, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(this.adapter.quickToggles, i, i - 1);
                    }
                }

                // Notifies after the list is updated, so the adapter animates the row from its old
                // position to its new one.
                this.adapter.notifyItemMoved(from, to);
            }

        }
        return true;
    }

    @Override
    public final void onMoved(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder, int fromPos, @NotNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    }

    @Override
    public final void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Once a drag starts on a toggle holder, this only null-checks it; no state changes here.
        if (actionState != 0 && viewHolder instanceof QuickTogglesPreferenceAdapter.ToggleViewHolder) {
            Intrinsics.checkNotNullParameter(viewHolder, "itemViewHolder");
        }

    }

    @Override
    public final void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Swipe is disabled by the flags and isItemViewSwipeEnabled, so nothing is done here.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
