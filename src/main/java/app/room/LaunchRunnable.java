/*
 * Runnable that carries a payload and an extra object and acts according to kind. Kind 1 starts
 * the given Intent from the engine on display 1. Any kind other than 0 and 1 handles an elapsed
 * connectivity timer on a call provider: it cancels and clears the timer if one is set, then
 * schedules an ActionRunnable carrying the attempt.
 */
package app.room;

import android.app.ActivityOptions;
import android.content.Intent;

import apps.garbenor.GarbeNorEngine;

import channel.Attempt;
import logging.Logger;
import remote.CallProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order is payload, kind, extra, unlike the other runnables in this package,
     * whose constructors take kind first.
     */
    public LaunchRunnable(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    SqliteQueryHolder sqliteQueryHolder = (SqliteQueryHolder) payload;
                    String query = (String) extra;
                    Intrinsics.checkNotNullParameter(sqliteQueryHolder, "this$0");
                    Intrinsics.checkNotNullParameter(query, "$query");
                    throw null;
                }
            case 1:
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) payload;
                Intent launchHelper = (Intent) extra;
                GarbeNorEngine.CoverEngineFactory factory = GarbeNorEngine.companion;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                Intrinsics.checkNotNullParameter(launchHelper, "$launchHelper");
                // setLaunchDisplayId(1) asks the system to open the activity on the display whose
                // id is 1 rather than the default display.
                garbeNorEngine.startActivity(launchHelper, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
                return;
            default:
                {
                    CallProvider callProvider = (CallProvider) payload;
                    Attempt attempt = (Attempt) extra;
                    callProvider.getClass();
                    Logger.log(1, "GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                    // The timer is set to null after cancel, so a later run finds no pending timer
                    // and skips this step; the ActionRunnable is scheduled in both cases.
                    if (callProvider.timer != null) {
                        Logger.logDebug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                        callProvider.timer.cancel();
                        callProvider.timer = null;
                    }
                    callProvider.scheduler.schedule(new ActionRunnable(callProvider, 4, attempt));
                    return;
                }
        }
    }
}
