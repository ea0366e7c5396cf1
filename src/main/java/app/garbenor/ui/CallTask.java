/*
 * Runnable whose mode chooses the action on target. Mode 0 treats target as a CoverCall and runs
 * an androidx.fragment.app.o_2, built with (1, that CoverCall), on its UI thread. Any other mode
 * calls remove() on target as a cn.n.
 */
package app.garbenor.ui;

import android.app.Activity;

import apps.garbenor.CoverCall;

import yq.Intrinsics;

public final class CallTask implements Runnable {
    public final Object target;

    public final int mode;

    public CallTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void run() {
        int mode = this.mode;
        Object context = this.target;
        // A target of the wrong type for its mode throws ClassCastException when run.
        switch (mode) {
            case 0:
                Activity this$0 = (CoverCall)context;
                int defaultId = CoverCall.DEFAULT_ID;
                Intrinsics.g(this$0, "this$0");
                this$0.runOnUiThread(new androidx.fragment.app.o_2(1, this$0));
                break;
            default:
                cn.n removable = (cn.n)context;
                removable.remove();
        }
    }
}
