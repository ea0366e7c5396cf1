package app.dispatch;

import com.google.android.gms.internal.ads.uy0;
import com.google.android.gms.internal.ads.vy0;
import com.google.android.gms.internal.ads.zp_2;

/**
 * Runs one of two operations on a target object, selected by an opcode.
 */
@SuppressWarnings("ForceTypeComparison")
public final class DispatchTask implements Runnable {

    /**
     * Identify operation being performed.
     */
    public final int opcode;

    /**
     * Object the operation specified by {@link #opcode} is applied to.
     */
    public final Object target;

    /**
     * Integer argument of the operation.
     */
    public final int argument;

    /**
     * The parameter order is argument, opcode, target, unlike the field order.
     */
    public DispatchTask(int argument, int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Opcode 0 needs a ClientConnection target; every other opcode needs zp_2. A mismatched
        // target throws ClassCastException.
        switch (opcode) {
            case 0:
                ((ClientConnection) target).onConnectionSuspended(argument);
                return;
            default:
                // Reports the navigation count when a reporter is present.
                vy0 reporter = ((zp_2) target).N;
                if (reporter != null) {
                    uy0 event = reporter.a();
                    event.a("action", "cct_nav");
                    // The count is sent as a decimal string, so 3 becomes "3".
                    event.a("cct_navs", String.valueOf(argument));
                    event.c();
                }
                return;
        }
    }

}
