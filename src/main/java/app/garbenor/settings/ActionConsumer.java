/*
 * Adapts one captured target to two callback shapes: as a listener-set event it hands the tracks
 * from the target's trackInfo to each Player.Listener, and as a reactive consumer it passes each
 * item to the target as a Function1. The target's runtime type decides which of the two may be
 * called.
 */
package app.garbenor.settings;

import common.ListenerSet;

import functions.Function1;

import player.AppConstants;
import player.LayoutObserver;
import player.Player;

import reactive.Consumer;

import runtime.Intrinsics;

public final class ActionConsumer implements Consumer, ListenerSet.Event {
    public final Object target;

    public ActionConsumer(Object obj) {
        this.target = obj;
    }

    @Override // common.ListenerSet.Event
    public final void applyTo(Object obj) {
        // If the target is not an AppConstants this cast throws ClassCastException, so only the
        // accept path fits a Function1 target.
        AppConstants appConstants = (AppConstants) this.target;
        Player.Listener listener = (Player.Listener) obj;
        int flag = LayoutObserver.INIT_FLAG;
        listener.onTracksChanged(appConstants.trackInfo.tracks);
    }

    @Override // reactive.Consumer
    public final void accept(Object item) {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(item);
    }
}
