/*
 * Copies every lifecycle event the owner dispatches into a Compose MutableState, overwriting the
 * previous value, so any reader of the state sees the latest event and is updated when it changes.
 */
package app.music.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final MutableState<Lifecycle.Event> state;

    public StateLifecycleObserver(MutableState<Lifecycle.Event> lifecycleState) {
        this.state = lifecycleState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.state.setValue(event);
    }
}
