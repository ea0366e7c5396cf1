/*
 * Disposal handle pairing a LifecycleOwner with the StateLifecycleObserver registered on it;
 * dispose detaches that observer from the owner's lifecycle.
 */
package app.music.ui;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

public final class OwnerObserverDisposable implements DisposableEffectResult {
    public final LifecycleEventObserver observer;
    public final LifecycleOwner owner;

    public OwnerObserverDisposable(LifecycleOwner lifecycleOwner, StateLifecycleObserver stateLifecycleObserver) {
        this.owner = lifecycleOwner;
        this.observer = stateLifecycleObserver;
    }

    @Override
    public final void dispose() {
        // After this the observer gets no more events, so its state keeps the last event it saw.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
