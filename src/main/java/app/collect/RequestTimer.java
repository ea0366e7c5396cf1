/*
 * Records start and end times from the elapsed-realtime clock, which wall-clock changes do not
 * move. It sorts RPC statuses into normal or retry lists.
 */
package app.collect;

import android.os.SystemClock;

public final class RequestTimer {
    public final AppendableArray totalStats = new AppendableArray();
    public final AppendableArray normalStats = new AppendableArray();
    public final AppendableArray retryStats = new AppendableArray();
    public long endTime;
    public long startTime;

    public boolean isRetry;
    public int attemptCount;

    public final void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public final void stop() {
        endTime = SystemClock.elapsedRealtime();
    }

    /**
     * Statuses go to retryStats when isRetry is set, otherwise to normalStats.
     */
    public final void recordError(RpcStatus rpcStatus) {
        if (isRetry) {
            retryStats.append(rpcStatus);
        } else {
            normalStats.append(rpcStatus);
        }
    }
}
