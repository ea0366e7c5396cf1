/*
 * Runnable that starts the MiniSdp activity from the engine and passes the boolean flag given at
 * construction as an intent extra.
 */
package app.garbenor.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.MiniSdp;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchMiniRunnable implements Runnable {

    // Starts MiniSdp on the secondary display (id 1).
    @Override
    public final void run() {
        GarbeNorEngine engine = this.engine;
        Intrinsics.checkNotNullParameter(engine, "this$0");
        Intent intent = new Intent(engine, MiniSdp.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000). setFlags replaces all existing
        // flags rather than adding to them.
        intent.setFlags(268435456);
        intent.putExtra("repdsabhiscllag", flag);
        ActivityOptions makeBasic = ActivityOptions.makeBasic();
        makeBasic.setLaunchDisplayId(1);
        engine.startActivity(intent, makeBasic.toBundle());
    }

    public final GarbeNorEngine engine;

    public final boolean flag;

    public LaunchMiniRunnable(GarbeNorEngine engine, boolean flag) {
        this.engine = engine;
        this.flag = flag;
    }
}
