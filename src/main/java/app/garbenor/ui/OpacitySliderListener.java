/*
 * Slider listener in SettingsFragment that writes the slider value into OSProperties as rangdur
 * and then saves the properties.
 */
package app.garbenor.ui;

import apps.ijp.garbenor.db.OSProperties;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class OpacitySliderListener implements Slider.OnChangeListener {
    public final SettingsFragment settingsFragment;

    public OpacitySliderListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        Slider slider = (Slider) obj;
        SettingsFragment this_run = this.settingsFragment;
        int i = SettingsFragment.DEFAULT_FILTER;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        DrawerController drawerController = this_run.settingsStore;
        OSProperties properties = drawerController == null ? null : drawerController.getProperties();
        if (properties != null) {
            // The float is truncated toward zero, so 42.9 stores 42.
            properties.setRangdur((int) f);
        }
        // Saving runs on every change, even when settingsStore or its properties are null and
        // nothing was written; the fromUser flag is not checked.
        this_run.saveProperties();
    }
}
