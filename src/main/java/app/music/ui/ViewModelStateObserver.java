/*
 * Lifecycle observer that stores each dispatched event in a MutableState; only the most recent
 * event is kept, and each write notifies whatever reads the state.
 */
package app.music.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

public final class ViewModelStateObserver implements LifecycleEventObserver {
    public final MutableState<Lifecycle.Event> state;

    public ViewModelStateObserver(MutableState<Lifecycle.Event> lifecycleState) {
        this.state = lifecycleState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.state.setValue(event);
    }
}
