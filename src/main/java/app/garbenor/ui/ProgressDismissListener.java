/*
 * Dialog button handler that dismisses a held ProgressDialog and then the dialog whose button was
 * clicked.
 */
package app.garbenor.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDismissListener implements DialogInterface.OnClickListener {
    public final ProgressDialog progress;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Dialog progress = this.progress;
        // A null stored dialog is rejected here, before either dialog is dismissed.
        Intrinsics.checkNotNullParameter(progress, "$progress");
        progress.dismiss();
        dialog.dismiss();
    }

    public ProgressDismissListener(ProgressDialog progress) {
        this.progress = progress;
    }
}
