package app.garbenor.ui;

import android.content.Context;
import android.provider.Settings;

/**
 * Checks made before the engine draws on the cover (OverlayReceiver).
 */
public final class EngineChecks {
    private EngineChecks() {
    }

    // The overlay can be drawn only once the user allowed drawing over other apps
    public static boolean canInit(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
