/*
 * One-argument callback bound to a fragment and its back-stack entry, run by the
 * view-lifecycle-owner LiveData observer set up in StateAttachListener. For a non-null owner, it
 * skips fragments for which r_2.X(navigator.m(), tag) is true. Otherwise it adds the observer that
 * navigator.h returns for the entry to the view's lifecycle, provided that lifecycle is at least
 * CREATED. It always returns Unit.INSTANCE.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.navigation.fragment.FragmentNavigator;

import h5.NavBackStackEntry;

import kq.Unit;

import lq.r_2;

import xq.Function1;

import yq.Lambda;

public final class ViewLifecycleLambda extends Lambda implements Function1 {
    public final FragmentNavigator navigator;
    public final Fragment fragment;
    public final NavBackStackEntry entry;

    public ViewLifecycleLambda(FragmentNavigator fragmentNavigator, Fragment fragment, NavBackStackEntry backStackEntry) {
        // super(1) records an arity of one, matching Function1.
        super(1);
        this.navigator = fragmentNavigator;
        this.fragment = fragment;
        this.entry = backStackEntry;
    }

    @Override
    public final Object invoke(Object owner) {
        // A null owner, which the LiveData emits when no view exists, leads straight to the return
        // with nothing observed.
        if (owner != null) {
            FragmentNavigator navigator = this.navigator;
            Iterable pending = (Iterable) navigator.m();
            Fragment fragment = this.fragment;
            if (!r_2.X(pending, fragment.getTag())) {
                Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                // Only observe once the view lifecycle has reached CREATED
                if (lifecycle.b().compareTo(Lifecycle.State.CREATED) >= 0) {
                    lifecycle.a((LifecycleObserver) navigator.h.invoke(entry));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
