/*
 * Dialog button handler that asks the onboarding fragment to open the accessibility settings and
 * then stores true under the preferences key valacepreqks.
 */
package app.garbenor.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import apps.garbenor.OverlayPermissionFragment;

public final class ConfirmPrefsClickListener implements DialogInterface.OnClickListener {
    public final OverlayPermissionFragment activity;
    public final SharedPreferences preferences;

    public ConfirmPrefsClickListener(OverlayPermissionFragment onboardingFragment, SharedPreferences sharedPreferences) {
        this.activity = onboardingFragment;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = OverlayPermissionFragment.DEFAULT_VALUE;
        this.activity.openAccessibilitySettings();
        // apply commits to memory at once and writes to disk in the background. The button index i
        // is ignored, so every button of the dialog does the same.
        this.preferences.edit().putBoolean("valacepreqks", true).apply();
    }
}
