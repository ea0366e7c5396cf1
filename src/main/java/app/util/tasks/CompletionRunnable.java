/*
 * Runs a continuation against a finished task on the executor chosen by Task.scheduleContinuation,
 * then completes the holder's own task, so later continuations can be chained onto that second
 * task.
 */
package app.util.tasks;

import java.util.concurrent.CancellationException;

/**
 * Runs the continuation and completes the holder's task with its outcome.
 */
public final class CompletionRunnable implements Runnable {
    public final TaskHolder source;
    public final Continuation continuation;
    public final Task task;

    public CompletionRunnable(TaskHolder taskHolder,
                              Continuation continuation,
                              Task task) {
        this.source = taskHolder;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskHolder source = this.source;

        try {
            // continueWith returns nothing, so on success the holder's task always completes with
            // a null result.
            continuation.continueWith(task);
            if (!((Task) source.value).trySetResult(null)) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
        } catch (CancellationException e) {
            Task target = (Task) source.value;
            boolean cancelled;
            // This is the same cancellation step as in CallableRunnable. Only Exceptions are
            // caught here, so an Error thrown by the continuation passes on to the executor.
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
