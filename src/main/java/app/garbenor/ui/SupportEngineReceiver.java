/*
 * Receiver that hands each broadcast to GarbeNorSupportEngine.handleBroadcast() and then
 * unregisters the receiver the engine keeps in supportReceiver.
 */
package app.garbenor.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import apps.garbenor.GarbeNorSupportEngine;

public final class SupportEngineReceiver extends BroadcastReceiver {
    public final GarbeNorSupportEngine engine;

    // Lets the engine handle the broadcast, then unregisters this one-shot receiver.
    @Override
    public final void onReceive(Context context, Intent intent) {
        int defaultValue = GarbeNorSupportEngine.DEFAULT_VALUE;
        GarbeNorSupportEngine engine = this.engine;
        engine.handleBroadcast();
        // The receiver unregistered is the one stored on the engine, which need not be this
        // instance. Clearing the field makes a later delivery still call handleBroadcast but skip
        // a second unregisterReceiver, which would throw IllegalArgumentException.
        SupportEngineReceiver receiver = engine.supportReceiver;
        if (receiver != null) {
            engine.unregisterReceiver(receiver);
            engine.supportReceiver = null;
        }
    }

    public SupportEngineReceiver(GarbeNorSupportEngine engine) {
        this.engine = engine;
    }
}
