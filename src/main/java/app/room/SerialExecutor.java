/*
 * Runs submitted commands one at a time, in submission order, on the wrapped executor; each is
 * queued inside a CommandRunnable that calls scheduleNext when it finishes, and lock guards both
 * the queue and activeTask.
 */
package app.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import yq.Intrinsics;

public final class SerialExecutor implements Executor {

    public final Executor executor;
    public final ArrayDeque<Runnable> tasks;
    public final Object lock;
    public Runnable activeTask;

    public SerialExecutor(Executor executor) {
        Intrinsics.g(executor, "executor");
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        synchronized (lock) {
            // activeTask becomes null once the queue is empty, which lets the next execute call
            // restart the chain.
            activeTask = tasks.poll();
            Runnable task = activeTask;
            if (task != null) {
                executor.execute(task);
            }
            kq.Unit unit = kq.Unit.INSTANCE;
        }
    }

    @Override
    public final void execute(Runnable command) {
        Intrinsics.g(command, "command");
        synchronized (lock) {
            // Runs the command, then hands over to the next queued task
            tasks.offer(new CommandRunnable(command, 0, this));
            if (activeTask == null) {
                scheduleNext();
            }
            kq.Unit unit = kq.Unit.INSTANCE;
        }
    }
}
