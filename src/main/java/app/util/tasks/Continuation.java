package app.util.tasks;

/**
 * Represents consuming the results of a previous Task.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
    /**
     * Called with the task that has just completed.
     */
    void continueWith(Task task);
}
