/*
 * Observer that replaces the owning SettingsFragment's hiddenAppsList with a copy of each list it
 * receives.
 */
package app.garbenor.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeObserver implements Observer {
    public final SettingsFragment owner;

    @Override
    public final void onChanged(Object context) {
        Collection<? extends String> it = (List)context;
        int defaultFilter = SettingsFragment.DEFAULT_FILTER;
        SettingsFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Both branches build a new ArrayList, so the fragment never shares the observed list, and
        // an empty list gives an empty copy. A null value fails the check just above.
        this$0.hiddenAppsList = !it.isEmpty() ? new ArrayList<>(it) : new ArrayList<>();
    }

    public ThemeObserver(SettingsFragment owner) {
        this.owner = owner;
    }
}
