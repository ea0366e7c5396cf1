/*
 * Supplies a NavHostFragment's saved state to a SavedStateRegistry. The fragment's y value is
 * written as an Integer under the key android-support-nav:fragment:graphId, or Bundle.EMPTY is
 * returned when y is 0.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import kq.Pair;

import x5.SavedStateRegistry;

import y3.BundleKt;

public final class HostGraphIdProvider implements SavedStateRegistry.SavedStateProvider {
    public final NavHostFragment fragment;

    public HostGraphIdProvider(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final Bundle saveState() {
        NavHostFragment fragment = this.fragment;
        int graphId = fragment.y;
        Bundle bundle;
        // Save the graph id only when one has been set
        if (graphId != 0) {
            Pair[] pairs = new Pair[1];
            Integer id = graphId;
            // For y = 5 the bundle holds exactly one entry, mapping the key to 5.
            pairs[0] = new Pair<>("android-support-nav:fragment:graphId", id);
            bundle = BundleKt.bundleOf(pairs);
        } else {
            // With no id set, the shared empty bundle is returned, so the key is absent on
            // restore.
            bundle = Bundle.EMPTY;
        }
        return bundle;
    }
}
