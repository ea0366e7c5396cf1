/*
 * WorkManager task executor with two lanes. One is a serial executor that runs tasks one at a time
 * on the given thread pool. The other posts tasks to the main thread through a Handler. Both
 * getters return the same instances on every call.
 */
package taskexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class MainThreadSerialExecutor implements TaskExecutor {
    /**
     * Bound to the main looper, so posted tasks run on the main thread whatever thread posts them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadSerialExecutor(ExecutorService executorService) {
        this.serialExecutor = new SerialExecutorImpl(executorService);
    }

    // Runs the task on the serial background executor.
    public final void a(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    // Posts tasks to the main thread.
    public final Executor mainExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            MainThreadSerialExecutor.this.mainHandler.post(runnable);
        }
    };
    public final SerialExecutorImpl serialExecutor;

    @Override
    public final Executor getMainThreadExecutor() {
        return this.mainExecutor;
    }

    @Override
    public final SerialExecutorImpl getSerialTaskExecutor() {
        return this.serialExecutor;
    }
}
