/*
 * Stateless callback that takes a RecyclerView and tells its adapter to rebind every row. Because
 * it holds no fields, the one shared INSTANCE_NO_TOGGLE_FLAGS is enough.
 */
package app.garbenor.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterRefreshLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AdapterRefreshLambda INSTANCE_NO_TOGGLE_FLAGS = new AdapterRefreshLambda();

    public AdapterRefreshLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "rv");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A missing adapter is skipped, and any adapter that is not a VoipAppsAdapter throws
        // ClassCastException.
        if (adapter != null) {
            ((VoipAppsAdapter) adapter).notifyDataSetChanged();
        }
        return kotlin.Unit.INSTANCE;
    }
}
