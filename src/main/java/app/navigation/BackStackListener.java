/*
 * Keeps the navigator state in step with a FragmentManager's back-stack changes by matching each
 * fragment's tag against the P of back-stack entries. a runs for every change. It requires a
 * matching entry unless the change is a pop, and hands the match to FragmentNavigator.k. On a pop,
 * it also calls state.e(entry, false) once navigator.m() is empty and the fragment is being
 * removed. b acts only on pops and passes the match found in state.e's list to state.f. Both scans
 * never break early, so when several entries share a tag, the last one wins.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q_2;
import androidx.navigation.fragment.FragmentNavigator;

import h5.NavBackStackEntry;
import h5.NavController;
import h5.NavigatorState;

import java.util.Collection;

import lq.r_2;

import yq.Intrinsics;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final NavigatorState state;
    public final FragmentNavigator navigator;

    public BackStackListener(NavController.a_2 state, FragmentNavigator navigator) {
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final void b(Fragment fragment, boolean pop) {
        if (pop) {
            NavigatorState state = this.state;
            Object match = null;
            // Only state.e's list is searched here, so an entry that appears only in state.f's
            // list is never passed to state.f.
            for (Object candidate : state.e.getValue()) {
                if (Intrinsics.areEqual(((NavBackStackEntry) candidate).P, fragment.getTag())) {
                    match = candidate;
                }
            }
            NavBackStackEntry backStackEntry = (NavBackStackEntry) match;
            if (backStackEntry != null) {
                state.f(backStackEntry);
            }
        }
    }

    @Override
    public final void onBackStackChanged() {
    }

    @Override
    public final void a(Fragment fragment, boolean pop) {
        NavigatorState state = this.state;
        Object match = null;
        // Searches whatever r_2.o0 returns for state.f's value and state.e's value, a wider set
        // than b scans.
        for (Object candidate : r_2.o0(state.f.getValue(), (Collection) state.e.getValue())) {
            if (Intrinsics.areEqual(((NavBackStackEntry) candidate).P, fragment.getTag())) {
                match = candidate;
            }
        }
        NavBackStackEntry backStackEntry = (NavBackStackEntry) match;
        // A non-pop change for a fragment with no matching entry throws IllegalArgumentException,
        // while a pop with no match falls through and does nothing.
        if (!pop && backStackEntry == null) {
            String message = q_2.c("The fragment ", fragment, " is unknown to the FragmentNavigator. Please use the navigate() function to add fragments to the FragmentNavigator managed FragmentManager.");
            throw new IllegalArgumentException(message.toString());
        } else if (backStackEntry != null) {
            FragmentNavigator navigator = this.navigator;
            FragmentNavigator.k(fragment, backStackEntry, state);
            // All three conditions must hold; a pop of a fragment that is not being removed only
            // gets the FragmentNavigator.k call.
            if (pop && navigator.m().isEmpty() && fragment.isRemoving()) {
                state.e(backStackEntry, false);
            }
        }
    }
}
