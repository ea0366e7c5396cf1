package tasks;

/**
 * The countdown that DelayedActionRunnable's last branch counts down (a task completing once a
 * number of others have): remaining calls left, completed once it reaches zero, an error when it
 * goes below. Written from that caller.
 */
public class PendingCountdown {
    public final Object lock = new Object();
    public long remaining;
    public boolean completed;
    public Exception error;

    public PendingCountdown(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        completed = true;
    }
}
