/*
 * Turns battery-changed broadcasts into a whole-number percentage and charging flag for one
 * listener; null intents and other actions are ignored.
 */
package battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryReceiver extends BroadcastReceiver {
    public final BatteryListener listener;

    public BatteryReceiver(BatteryListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BATTERY_CHANGED")) {
            int intExtra = intent.getIntExtra("status", -1);
            // Uses float division, then truncation when passed on: level 45 with scale 200 gives
            // 22. Missing level and scale (-1 and -1) give 100.
            float percentage = (float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1) * 100;
            // Status 2 or 5 counts as charging; a missing status (-1) does not.
            boolean isCharging = (intExtra == 2 || intExtra == 5);
            this.listener.onBatteryChanged((int) percentage, isCharging);
        }
    }
}
