/*
 * Reacts only to ON_DESTROY. It finds the last entry in navigator.b().f's list whose P equals the
 * destroyed fragment's tag, and passes it to navigator.b().b unless that entry is also in
 * navigator.b().e's list. Every other lifecycle event is ignored.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.FragmentNavigator;

import h5.NavBackStackEntry;
import h5.Navigator;

import yq.Intrinsics;

public final class DialogLifecycleObserver implements LifecycleEventObserver {
    public final FragmentNavigator navigator;

    public DialogLifecycleObserver(FragmentNavigator fragmentNavigator) {
        this.navigator = fragmentNavigator;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Navigator navigator = this.navigator;
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The cast assumes this observer is only added to Fragment lifecycles; any other owner
            // throws ClassCastException on destroy.
            Fragment fragment = (Fragment) lifecycleOwner;
            // Last entry whose id matches the destroyed fragment's tag
            Object match = null;
            for (Object candidate : (Iterable<NavBackStackEntry>) navigator.b().f.getValue()) {
                if (Intrinsics.areEqual(((NavBackStackEntry) candidate).P, fragment.getTag())) {
                    match = candidate;
                }
            }
            NavBackStackEntry entry = (NavBackStackEntry) match;
            // A null entry means no tag matched, and the containment check keeps an entry still
            // listed in e's list from reaching b.
            if (entry != null && !navigator.b().e.getValue().contains(entry)) {
                navigator.b().b(entry);
            }
        }
    }
}
