/*
 * Dialog button handler that does nothing, so a click only triggers the dialog's own default
 * behavior, such as an AlertDialog dismissing itself.
 */
package app.garbenor.ui;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
