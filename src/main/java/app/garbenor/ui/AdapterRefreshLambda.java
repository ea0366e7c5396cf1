package app.garbenor.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stateless and shared through INSTANCE_NO_TOGGLE_FLAGS. A RecyclerView without an adapter is
 * skipped, and any adapter other than VoipAppsAdapter fails the cast.
 */
public final class AdapterRefreshLambda extends yq.l implements xq.l {
    public static final AdapterRefreshLambda INSTANCE_NO_TOGGLE_FLAGS = new AdapterRefreshLambda();

    public AdapterRefreshLambda() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        yq.k_2.g(recyclerView, "rv");
        RecyclerView.e adapter = recyclerView.getAdapter();
        if (adapter != null) {
            ((VoipAppsAdapter) adapter).f();
        }
        return kq.n.a;
    }
}
