/*
 * When a fragment attaches, looks for the back-stack entry in state.e's list whose P matches the
 * fragment's tag. The scan starts from the top, so the topmost match is used. When one is found,
 * the entry gets three hooks: a ViewLifecycleLambda observes the fragment's view-lifecycle-owner
 * LiveData, navigator.g is added to the fragment's own lifecycle, and FragmentNavigator.k is
 * called with the fragment, entry and state. A fragment with no matching entry gets none of these.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.FragmentNavigator;

import h5.NavBackStackEntry;
import h5.NavController;
import h5.NavigatorState;

import java.util.List;
import java.util.ListIterator;

import yq.Intrinsics;

public final class StateAttachListener implements FragmentOnAttachListener {
    public final NavigatorState state;
    public final FragmentNavigator navigator;

    public StateAttachListener(NavController.a_2 navigatorState, FragmentNavigator fragmentNavigator) {
        this.state = navigatorState;
        this.navigator = fragmentNavigator;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        NavigatorState state = this.state;
        FragmentNavigator navigator = this.navigator;
        // Search the back stack from the top for the fragment's entry
        List<NavBackStackEntry> backStack = state.e.getValue();
        // Starting the iterator at size() makes the first previous() return the last element; an
        // empty list goes straight to entry = null.
        ListIterator<NavBackStackEntry> iterator = backStack.listIterator(backStack.size());
        NavBackStackEntry entry;
        do {
            if (!iterator.hasPrevious()) {
                entry = null;
                break;
            }
            entry = iterator.previous();
        } while (!Intrinsics.areEqual(entry.P, fragment.getTag()));
        if (entry != null) {
            LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
            ViewLifecycleLambda lambda = new ViewLifecycleLambda(navigator, fragment, entry);
            // Using the fragment as the LiveData owner ties this observation to the fragment's
            // lifecycle.
            viewLifecycleOwnerLiveData.observe(fragment, new FragmentNavigator.g(lambda));
            fragment.getLifecycle().a(navigator.g);
            FragmentNavigator.k(fragment, entry, state);
        }
    }
}
