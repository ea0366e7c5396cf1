package app.garbenor.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Intent;

/**
 * VsDeprecate's keyguard callback: once the keyguard is gone it carries out what the launching
 * intent asked for. A PendingIntent under "pendwchdsdbaddklelo" is sent to the cover display;
 * otherwise the "vleeeasE" request goes back to the engine on its internal broadcast.
 */
public final class IntentDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final Intent intent;
    public final Activity activity;

    public IntentDismissCallback(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void onDismissSucceeded() {
        PendingIntent pending = intent != null ? intent.getParcelableExtra("pendwchdsdbaddklelo") : null;
        if (pending != null) {
            try {
                pending.send(activity, 0, null, null, null, null,
                        ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
            } catch (PendingIntent.CanceledException ignored) {
            }
        } else if (intent != null && intent.getStringExtra("vleeeasE") != null) {
            Intent request = new Intent("znqkjfd23");
            request.putExtra("suepbzazhwsi", intent.getStringExtra("vleeeasE"));
            activity.sendBroadcast(request, "apps.ijp.garbenor.INTERNAL");
        }
        activity.finish();
    }
}
