package app.garbenor.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import rikka.shizuku.Shizuku;

/**
 * RequestShizuku's prompt button: asks for the Shizuku permission (grant), opens Shizuku so the
 * user can start it (enable), or opens its store page when Shizuku is not installed.
 */
public final class ShizukuInstallClick implements View.OnClickListener {
    public final Activity activity;
    public final MaterialButton button;
    public final boolean showAsGrant;

    public ShizukuInstallClick(Activity activity, MaterialButton button, boolean showAsGrant) {
        this.activity = activity;
        this.button = button;
        this.showAsGrant = showAsGrant;
    }

    @Override
    public final void onClick(View view) {
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api");
        if (launchIntent == null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=moe.shizuku.privileged.api")));
        } else if (showAsGrant) {
            Shizuku.requestPermission(0);
        } else {
            activity.startActivity(launchIntent);
        }
    }
}
