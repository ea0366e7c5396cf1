/*
 * Keeps a WidgetListAdapter's widgets list in the order the user drags items into. h moves one
 * entry from the first holder's d() index to the second's by adjacent swaps, then reports both
 * indices to the adapter's a. The override a then passes the whole reordered list to the adapter's
 * callback through updateWidgetOrder. The other overrides only check their arguments or defer to
 * the base class.
 */
package app.garbenor.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.data.ThirdPartyWidgets;

import java.util.ArrayList;
import java.util.Collections;

public final class DragSwapCallback extends androidx.recyclerview.widget.r_2.d_2 {
    public final WidgetListAdapter adapter;

    /**
     * widgetListCallback is only null-checked and not kept; order updates go through the adapter's
     * own callback.
     */
    public DragSwapCallback(WidgetListAdapter widgetListAdapter, WidgetListCallback widgetListCallback) {
        super();
        yq.k_2.g(widgetListCallback, "garbeNorCallback");
        this.adapter = widgetListAdapter;
    }

    @Override
    public final void a(RecyclerView recyclerView, RecyclerView.c0_2 c0Var) {
        yq.k_2.g(recyclerView, "recyclerView");
        yq.k_2.g(c0Var, "viewHolder");
        super.a(recyclerView, c0Var);
        // Only WidgetHolder rows trigger the save. The list passed is the live widgets list,
        // already reordered by h.
        if (c0Var instanceof WidgetListAdapter.WidgetHolder) {
            WidgetListAdapter.WidgetHolder widgetHolder = (WidgetListAdapter.WidgetHolder) c0Var;
            WidgetListAdapter widgetListAdapter = this.adapter;
            widgetListAdapter.getClass();
            widgetListAdapter.callback.updateWidgetOrder(widgetListAdapter.widgets);
        }
    }

    @Override
    public final int c(RecyclerView recyclerView, RecyclerView.c0_2 c0Var) {
        yq.k_2.g(recyclerView, "recyclerView");
        yq.k_2.g(c0Var, "viewHolder");
        return 196611;
    }

    @Override
    public final void h(RecyclerView recyclerView, RecyclerView.c0_2 c0Var, RecyclerView.c0_2 c0Var2) {
        yq.k_2.g(recyclerView, "recyclerView");
        yq.k_2.g(c0Var, "viewHolder");
        int d = c0Var.d();
        int d2 = c0Var2.d();
        // A d() of -1 on either holder ends the move with nothing changed, and d2 must also be
        // below the list size.
        if (d != -1 && d2 != -1) {
            WidgetListAdapter widgetListAdapter = this.adapter;
            if (d2 < widgetListAdapter.widgets.size()) {
                // Moving down, adjacent swaps carry the entry forward one step at a time. For
                // example, 1 to 4 swaps (1,2), (2,3) and (3,4), so entries 2 to 4 each shift back
                // by one and the others keep their order.
                if (d < d2) {
                    int i = d;
                    while (i < d2) {
                        ArrayList<ThirdPartyWidgets> widgets = widgetListAdapter.widgets;
                        Collections.swap(widgets, i, i + 1);
                        i++;
                    }
                } else {
                    // Moving up, the swaps run from d down to d2+1. For example, 4 to 1 swaps
                    // (4,3), (3,2) and (2,1). When d equals d2, i2 exceeds d and no swap happens,
                    // but a.c is still called.
                    int i2 = d2 + 1;
                    if (i2 <= d) {
                        int i3 = d;
                        while (true) {
                            ArrayList<ThirdPartyWidgets> widgets = widgetListAdapter.widgets;
                            Collections.swap(widgets, i3, i3 - 1);
                            if (i3 == i2) {
                                break;
                            }
                            i3--;
                        }
                    }
                }
                // Runs after the list is already reordered, with the original and the target
                // index.
                widgetListAdapter.a.c(d, d2);
            }
        }
    }

    @Override
    public final void i(RecyclerView recyclerView, RecyclerView.c0_2 c0Var, int i, RecyclerView.c0_2 c0Var2, int i2, int i3, int i4) {
        yq.k_2.g(recyclerView, "recyclerView");
        yq.k_2.g(c0Var, "viewHolder");
        super.i(recyclerView, c0Var, i, c0Var2, i2, i3, i4);
        this.adapter.getClass();
    }

    @Override
    public final void j(RecyclerView.c0_2 c0Var, int i) {
        if (i != 0 && (c0Var instanceof WidgetListAdapter.WidgetHolder)) {
            WidgetListAdapter.WidgetHolder widgetHolder = (WidgetListAdapter.WidgetHolder) c0Var;
            WidgetListAdapter widgetListAdapter = this.adapter;
            widgetListAdapter.getClass();
            yq.k_2.g(widgetHolder, "itemViewHolder");
        }
    }

    @Override
    public final void k(RecyclerView.c0_2 c0Var) {
        yq.k_2.g(c0Var, "viewHolder");
    }
}
