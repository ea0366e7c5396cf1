/*
 * Handles a dialog's dismissal without changing any state: the callback reads a static constant
 * and returns.
 */
package app.branoro.parent;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int zeroValue = ZFlip5ParentContainerFragment.ZERO_VALUE;
    }
}
