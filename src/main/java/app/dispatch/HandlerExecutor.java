/*
 * Adapts an Android Handler to Executor: each runnable is posted to the handler's queue and runs
 * later on its looper thread, not on the caller's.
 */
package app.dispatch;

import android.os.Handler;

import java.util.concurrent.Executor;

import com.google.android.gms.internal.base.zau;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(zau handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
