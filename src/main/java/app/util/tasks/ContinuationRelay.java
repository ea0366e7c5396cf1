/*
 * Sits in a task's continuation list, and when that task completes it passes the wrapped
 * continuation and its own holder to Task.scheduleContinuation.
 */
package app.util.tasks;

import java.util.concurrent.Executor;

/**
 * Schedules the wrapped continuation on its executor once the task completes.
 */
public final class ContinuationRelay implements Continuation<Object, Void> {
    public final TaskHolder taskHolder;
    public final Continuation continuation;
    public final Executor executor;

    public ContinuationRelay(Continuation continuation,
                             TaskHolder taskHolder,
                             Executor executor) {
        this.taskHolder = taskHolder;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public final void continueWith(Task task) {
        // The continuation's outcome goes to the relay's holder task, not to the task that just
        // completed.
        Task.scheduleContinuation(continuation, task, taskHolder, executor);
    }
}
