package app.music.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import x0.o1_2;

/**
 * Copies every lifecycle event into state. Each new event overwrites the previous one, so only the
 * latest remains.
 */
public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final o1_2<Lifecycle.Event> state;

    public StateLifecycleObserver(o1_2<Lifecycle.Event> lifecycleState) {
        this.state = lifecycleState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.state.setValue(event);
    }
}
