/*
 * Starts the stored intent from the engine onto a fixed display chosen by mode, using
 * ActivityOptions.setLaunchDisplayId. Mode 0 targets display id 1 and any other mode display id 0.
 * Both held references are null-checked first, so a null one throws before startActivity is
 * reached.
 */
package app.garbenor.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayLaunchRunnable implements Runnable {

    public final int mode;
    public final GarbeNorEngine engine;
    public final Intent intent;

    public DisplayLaunchRunnable(GarbeNorEngine engine, Intent intent, int mode) {
        this.mode = mode;
        this.engine = engine;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.engine, "this$0");
                Intrinsics.checkNotNullParameter(this.intent, "$launchHelper");
                this.engine.startActivity(this.intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
                return;
            default:
                Intrinsics.checkNotNullParameter(this.engine, "this$0");
                Intrinsics.checkNotNullParameter(this.intent, "$it");
                this.engine.startActivity(this.intent, ActivityOptions.makeBasic().setLaunchDisplayId(0).toBundle());
                return;
        }
    }
}
