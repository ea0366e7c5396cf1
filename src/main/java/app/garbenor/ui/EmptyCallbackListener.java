package app.garbenor.ui;

import apps.garbenor.CoverScreenOSApplication;

import callback.EventCallback;

import event.Event;

/**
 * Event callback with no side effects.
 */
public final class EmptyCallbackListener implements EventCallback {
    // The event is ignored.
    @Override
    public final void onEvent(Event payload) {
        int i = CoverScreenOSApplication.DEFAULT_MODE;
    }
}
