/*
 * A Runnable that finds the toggle grid inside the engine's adapterHolder and tells the grid's
 * adapter that all data changed, so every item is rebound. It first looks for a view tagged "01",
 * then for the RecyclerView with id toggleGrid inside it. Any missing link ends the run quietly:
 * holder, tagged view, grid or adapter. Both kinds do the same lookup and refresh, and both hand
 * IllegalArgumentException or IllegalStateException to coroutineScope.recordException instead of
 * letting them escape.
 */
package app.garbenor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.R;

public final class ToggleGridRefreshTask implements Runnable {
    public final int kind;
    public final GarbeNorEngine engine;

    public ToggleGridRefreshTask(int i, GarbeNorEngine garbeNorEngine) {
        this.kind = i;
        this.engine = garbeNorEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        int i = this.kind;
        GarbeNorEngine garbeNorEngine = this.engine;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                try {
                    View view = garbeNorEngine.adapterHolder;
                    if (view != null) {
                        // findViewWithTag compares tags with equals and checks the holder itself
                        // as well as its descendants. Kind 0 needs the tagged view to be a
                        // FrameLayout, while the default branch accepts any ViewGroup.
                        FrameLayout frameLayout = (FrameLayout) view.findViewWithTag("01");
                        if (frameLayout != null && (recyclerView = (RecyclerView) frameLayout.findViewById(R.id.toggleGrid)) != null && (adapter = recyclerView.getAdapter()) != null) {
                            // RecyclerView throws IllegalStateException if this is called while it
                            // is computing a layout or scrolling. The catch below handles that
                            // case.
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return;
                } catch (IllegalArgumentException | IllegalStateException e) {
                    garbeNorEngine.coroutineScope.recordException(e);
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                try {
                    View holder = garbeNorEngine.adapterHolder;
                    if (holder != null) {
                        ViewGroup viewGroup = (ViewGroup) holder.findViewWithTag("01");
                        if (viewGroup != null && (recyclerView = (RecyclerView) viewGroup.findViewById(R.id.toggleGrid)) != null && (adapter = recyclerView.getAdapter()) != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return;
                } catch (IllegalArgumentException | IllegalStateException e2) {
                    garbeNorEngine.coroutineScope.recordException(e2);
                    return;
                }
        }
    }
}
