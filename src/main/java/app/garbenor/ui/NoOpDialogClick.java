/*
 * Dialog click listener whose onClick ignores both the dialog and the button index.
 */
package app.garbenor.ui;

import android.content.DialogInterface;

public final class NoOpDialogClick implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
    }
}
