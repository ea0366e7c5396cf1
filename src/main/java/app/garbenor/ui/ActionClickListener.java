/*
 * Click handler that makes the engine update the lock state of the engine's own package name. The
 * third argument to updateLockState depends on the action code fixed at construction.
 */
package app.garbenor.ui;

import android.view.View;

import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final GarbeNorEngine engine;
    public final int action;

    public ActionClickListener(int action, GarbeNorEngine engine) {
        this.action = action;
        this.engine = engine;
    }

    @Override
    public final void onClick(View v) {
        int a = action;
        GarbeNorEngine self = engine;
        String pkg;
        // Action 0 passes false as the third argument. Every other value, negative ones included,
        // passes true; for example, action 5 calls updateLockState(pkg, false, true).
        switch (a) {
            case 0:
                Intrinsics.checkNotNullParameter(self, "this$0");
                pkg = self.getPackageName();
                self.updateLockState(pkg, false, false);
                break;
            default:
                Intrinsics.checkNotNullParameter(self, "this$0");
                pkg = self.getPackageName();
                self.updateLockState(pkg, false, true);
                break;
        }
    }
}
