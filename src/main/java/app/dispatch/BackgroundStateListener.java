/*
 * Relays background-state changes to the owning PickerFragment's handler, with the boolean boxed
 * as the message object, so the change is handled on that handler's looper thread.
 */
package app.dispatch;

import android.os.Handler;

public final class BackgroundStateListener implements WidgetHostView.BackgroundStateCallback {

    public final PickerFragment owner;

    public BackgroundStateListener(PickerFragment theOwner) {
        owner = theOwner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isInBackground) {
        // Forwards the new state to the owner's handler as message 1.
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, isInBackground));
    }
}
