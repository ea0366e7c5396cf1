/*
 * Shows the access_rejected text as a long Toast when any dialog button is clicked. The text comes
 * from the fragment's resources, and the Toast uses the separately given context.
 */
package app.garbenor.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

public final class AccessRejectedClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final OverlayPermissionFragment fragment;

    public AccessRejectedClickListener(Context context, OverlayPermissionFragment onboardingFragment) {
        this.context = context;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // getString needs the fragment to be attached, so this throws if the dialog outlives the
        // fragment.
        String string = this.fragment.getString(R.string.access_rejected);
        Toast.makeText(this.context, string, 1).show();
    }
}
