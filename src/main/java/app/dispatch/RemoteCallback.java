package app.dispatch;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A unit of remote work identified by a code, with hooks for its execution, status and errors.
 */
public abstract class RemoteCallback {
    /**
     * Identifies the kind of work; fixed at construction and never changed.
     */
    public final int code;

    /**
     * Constructs an instance of {@link RemoteCallback} with a specific code.
     *
     * @param code The code identifying the callback.
     */
    public RemoteCallback(int code) {
        this.code = code;
    }

    /**
     * Executes the remote callback.
     *
     * @param connection The {@link ClientConnection} to use.
     * @throws DeadObjectException If the remote side is gone.
     */
    public abstract void doExecute(ClientConnection connection) throws DeadObjectException;

    /**
     * Invoked with the {@link ResultTracker} of this callback.
     *
     * @param tracker   The tracker to report to.
     * @param broadcast A flag passed along with the tracker.
     */
    public abstract void notifyComplete(ResultTracker tracker, boolean broadcast);

    /**
     * Invoked with a result status of the callback.
     *
     * @param status The result {@link Status}.
     */
    public abstract void onStatus(Status status);

    /**
     * Invoked with the error of the callback in case of a {@link RuntimeException}.
     *
     * @param runtimeException The exception that occurred.
     */
    public abstract void onError(RuntimeException runtimeException);

    /**
     * Returns a status with code 19 built from the exception's class name and message.
     */
    public static Status statusFromRemoteException(RemoteException remoteException) {
        String className = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        // Sized to the exact joined length; String.valueOf counts a null message as "null", which
        // is also what append writes.
        StringBuilder sb = new StringBuilder(String.valueOf(className).length() +
                2 + String.valueOf(localizedMessage).length());
        sb.append(className);
        sb.append(": ");
        sb.append(localizedMessage);
        // Code 19 with both trailing arguments null. A DeadObjectException with no message yields
        // "DeadObjectException: null".
        return new Status(19, sb.toString(), null, null);
    }
}
