/*
 * Shows the access_rejected text as a long Toast when the dialog is cancelled, for example by Back
 * or by a tap outside it. This matches what AccessRejectedClickListener shows for a button click.
 */
package app.garbenor.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

public final class DismissListener implements DialogInterface.OnCancelListener {
    public final Context context;
    public final OverlayPermissionFragment fragment;

    public DismissListener(Context context, OverlayPermissionFragment onboardingFragment) {
        this.context = context;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        String string = this.fragment.getString(R.string.access_rejected);
        Toast.makeText(this.context, string, 1).show();
    }
}
