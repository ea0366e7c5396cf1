package app.room;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

/**
 * Called with the cancellation cause, which is ignored here. Cancels the signal first, if one was
 * given, then cancels the job.
 */
public final class CancellationListener extends Lambda implements Function1 {
    public final CancellationSignal signal;
    public final Job job;

    public CancellationListener(CancellationSignal cancellationSignal, Job job) {
        super(1);
        this.signal = cancellationSignal;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        CancellationSignal cancellationSignal = this.signal;
        // A null signal is allowed; then only the job is affected.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        this.job.cancel(null);
        return Unit.INSTANCE;
    }
}
