package app.util.tasks;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import exceptions.ExecutorException;

/**
 * A task that completes once, with a result, an exception or by cancellation, and then
 * runs the continuations queued on it.
 */
public final class Task<TResult> {

    public final static ExecutorService BACKGROUND_EXECUTOR;

    /**
     * The executor that continuations are executed in. It runs them on the calling thread and
     * hands calls nested too deeply to the background pool.
     */
    public final static TaskExecutors.DepthLimitedExecutor IMMEDIATE_EXECUTOR;

    public final static Task<Boolean> TRUE_TASK;
    public final static Task<Boolean> FALSE_TASK;

    public final Object lock = new Object();

    /**
     * A queue of listeners for this task.
     * <p>
     * Guarded by {@link #lock}.
     */
    public ArrayList continuations = new ArrayList();

    /**
     * Whether or not the task has completed
     * <p>
     * Guarded by {@link #lock}.
     */
    public boolean completed;

    /**
     * Whether or not the task has completed and was cancelled.
     * <p>
     * Guarded by {@link #lock}.
     */
    public boolean cancelled;

    /**
     * If the {@link #completed} field is true, the result of the task. This field is
     * guarded by {@link #lock}.
     */
    public TResult result;

    /**
     * The error the task failed with, if any. Guarded by {@link #lock}.
     */
    public Exception exception;

    static {
        // TaskExecutors.INSTANCE must already be built when this block reads its executors.
        TaskExecutors executors = TaskExecutors.INSTANCE;
        BACKGROUND_EXECUTOR = executors.executor;
        IMMEDIATE_EXECUTOR = executors.depthLimitedExecutor;
        AndroidExecutors.UIThreadExecutor uiThread = AndroidExecutors.INSTANCE.uiThread;
        new Task<>(null);
        // These tasks are complete from class load, so listeners added to them are scheduled
        // straight away.
        TRUE_TASK = new Task<>(Boolean.TRUE);
        FALSE_TASK = new Task<>(Boolean.FALSE);
        new Task<>(0);
    }

    /**
     * Creates a cancelled task.
     */
    public Task(int cancelledFlag) {
        // The int argument is not read; any value selects this cancelling constructor. No
        // continuations are queued yet, so notifyCompletion runs none.
        synchronized (lock) {
            if (!completed) {
                completed = true;
                cancelled = true;
                lock.notifyAll();
                notifyCompletion();
            }
        }
    }

    /**
     * Creates a new unfinished Task.
     */
    public Task() {

    }

    /**
     * Creates a new completed Task.
     */
    public Task(Boolean value) {
        // This always succeeds, because a new task is not yet completed.
        trySetResult((TResult) value);
    }

    /**
     * Runs the given callable on the given executor and returns a task representing the result.
     */
    public static <TResult> Task<TResult> callAsync(Callable<TResult> callable, Executor executor) {
        // Kind 0 makes the holder wrap a new pending Task.
        TaskHolder source = new TaskHolder(0);
        try {
            executor.execute(new CallableRunnable(source, callable));
        } catch (Exception e) {
            // A rejected execute fails the task with ExecutorException instead of throwing to the
            // caller.
            source.setException(new ExecutorException(e));
        }
        return (Task<TResult>) source.value;
    }

    /**
     * Schedules a continuation task to run once {@code task} is complete.
     */
    public static void scheduleContinuation(
            final Continuation continuation,
            final Task task,
            final TaskHolder source,
            final Executor executor) {
        try {
            executor.execute(
                    new CompletionRunnable(source, continuation, task)
            );
        } catch (Exception e) {
            // As in callAsync, a rejected execute fails the holder's task rather than throwing.
            source.setException(new ExecutorException(e));
        }
    }

    /**
     * Returns a Task that has already failed with the given exception.
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskHolder taskHolder = new TaskHolder(0);
        // This cannot throw, because the fresh task is not yet completed.
        taskHolder.setException(exception);
        return (Task<TResult>) taskHolder.value;
    }

    public final void addOnCompleteListener(Continuation continuation) {
        TaskExecutors.DepthLimitedExecutor executor = IMMEDIATE_EXECUTOR;
        TaskHolder search =
                new TaskHolder(0);
        boolean complete;

        // The check and the enqueue happen under one lock. A continuation is therefore either
        // queued before completion and run by notifyCompletion, or scheduled below, never both and
        // never lost.
        synchronized (lock) {
            synchronized (lock) {
                complete = completed;
            }

            if (!complete) {
                continuations.add(new ContinuationRelay(continuation, search, executor));
            }
        }

        // Scheduled outside the lock. IMMEDIATE_EXECUTOR then runs it on this thread.
        if (complete) {
            scheduleContinuation(continuation, this, search, executor);
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final boolean isFaulted() {
        synchronized (lock) {
            // The lock is reentrant, so the nested acquire in getException does not block.
            // Successful and cancelled tasks return false.
            return getException() != null;
        }
    }

    /**
     * Notifies all of the listeners that the task has completed
     * <p>
     * Must only be called when {@link #completed} is true.
     */
    public final void notifyCompletion() {
        // Continuations run on the completing thread while the lock is held. A throwing
        // continuation stops the loop and propagates out of the completing call, and the later
        // ones are not run.
        synchronized (lock) {
            for (Object continuation : continuations) {
                try {
                    ((Continuation) continuation).continueWith(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Null marks notification as done. A second call would fail on the null list, so this
            // must run only once per task.
            continuations = null;
        }
    }

    /**
     * Marks the task as successfully completed. All listeners will be notified.
     * <p>
     * This method is permitted to be called only once. If the task has completed already (either
     * successfully, in error, or by cancellation this method will return false.
     *
     * @return true if the operation was successful
     */
    public final boolean trySetResult(TResult result) {
        synchronized (lock) {
            // The first completion wins. Later results are dropped, which is reported by returning
            // false.
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;

            // completed and result are set first, so woken waiters and continuations see them.
            lock.notifyAll();
            notifyCompletion();
            return true;
        }
    }
}
