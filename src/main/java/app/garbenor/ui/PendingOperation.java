package app.garbenor.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value holder with equality over all three fields.
 */
public final class PendingOperation {
    public final View view;
    public final PendingIntent pi;
    public final Pair<Intent, ActivityOptions> op;

    public PendingOperation(View view, PendingIntent pendingIntent, Pair<Intent, ActivityOptions> pair) {
        this.view = view;
        this.pi = pendingIntent;
        this.op = pair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingOperation)) {
            return false;
        }
        PendingOperation pendingOperation = (PendingOperation) obj;
        // Each field is compared with null-aware equality.
        if (!Intrinsics.areEqual(this.view, pendingOperation.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pi, pendingOperation.pi)) {
            return false;
        }
        if (Intrinsics.areEqual(this.op, pendingOperation.op)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combination in the order view, pi, op. For example, hashes 1, 2,
        // 3 give (1*31 + 2)*31 + 3 = 1026.
        return this.op.hashCode() + ((this.pi.hashCode() + (this.view.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WME(view=" + this.view + ", pi=" + this.pi + ", op=" + this.op + ")";
    }
}
