/*
 * Runs a callable on the thread that Task.callAsync's executor picks, then completes the holder's
 * task with the outcome: the return value, cancellation on a CancellationException, or failure
 * with any other Exception.
 */
package app.util.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * Calls the callable and sets the result of the task.
 */
public final class CallableRunnable implements Runnable {
    public final TaskHolder source;
    public final Callable callable;

    public CallableRunnable(TaskHolder taskHolder, Callable callable) {
        this.source = taskHolder;
        this.callable = callable;
    }

    @Override
    public final void run() {
        TaskHolder source = this.source;

        try {
            // trySetResult returns false only when the task has already completed, and that case
            // is turned into an IllegalStateException.
            final Object result = callable.call();
            if (!((Task) source.value).trySetResult(result)) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
        } catch (CancellationException e) {
            Task target = (Task) source.value;
            boolean cancelled;
            // Cancellation is done inline under the task's lock: a task that is still open is
            // marked completed and cancelled, waiters are woken and queued continuations run. An
            // already completed task is refused.
            synchronized (target.lock) {
                if (target.completed) {
                    cancelled = false;
                } else {
                    target.completed = true;
                    target.cancelled = true;
                    target.lock.notifyAll();
                    target.notifyCompletion();
                    cancelled = true;
                }
            }
            if (!cancelled) {
                throw new IllegalStateException("Cannot cancel a completed task.");
            }
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
