/*
 * Refreshes a RecyclerView by passing the owner SettingsFragment's choiceList, as it is when the
 * function runs, to its VoipAppsAdapter and then calling notifyDataSetChanged.
 */
package app.garbenor.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollRefreshAction extends Lambda implements Function1 {
    public final SettingsFragment owner;

    public ScrollRefreshAction(SettingsFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        RecyclerView it = (RecyclerView) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        RecyclerView.Adapter adapter = it.getAdapter();
        // Does nothing when no adapter is attached; any adapter other than a VoipAppsAdapter
        // throws ClassCastException.
        if (adapter != null) {
            ((VoipAppsAdapter) adapter).updateApps(this.owner.choiceList);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

}
