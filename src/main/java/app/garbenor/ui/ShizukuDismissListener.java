package app.garbenor.ui;

import android.app.Activity;
import android.content.DialogInterface;

/** Closes RequestShizuku when its success dialog is dismissed. */
public final class ShizukuDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;

    public ShizukuDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
