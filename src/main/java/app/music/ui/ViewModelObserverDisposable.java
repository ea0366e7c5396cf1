/*
 * Pairs a LifecycleOwner with a ViewModelStateObserver so that dispose can unregister exactly that
 * observer from the owner's lifecycle.
 */
package app.music.ui;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

public final class ViewModelObserverDisposable implements DisposableEffectResult {
    public final LifecycleEventObserver observer;
    public final LifecycleOwner owner;

    public ViewModelObserverDisposable(LifecycleOwner lifecycleOwner, ViewModelStateObserver viewModelStateObserver) {
        this.owner = lifecycleOwner;
        this.observer = viewModelStateObserver;
    }

    @Override
    public final void dispose() {
        // Once removed, the observer stops writing to its MutableState, which keeps the most
        // recent event.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
