/*
 * Slider listener in SettingsFragment that stores the slider value as rangwide in OSProperties and
 * then saves.
 */
package app.garbenor.ui;

import apps.ijp.garbenor.db.OSProperties;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderValueListener implements Slider.OnChangeListener {
    public final SettingsFragment settingsFragment;

    public SliderValueListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        OSProperties properties;
        Slider slider = (Slider) obj;
        int i = SettingsFragment.DEFAULT_FILTER;
        SettingsFragment settingsFragment = this.settingsFragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        DrawerController drawerController = settingsFragment.settingsStore;
        if (drawerController != null && (properties = drawerController.getProperties()) != null) {
            // The float is cast to int, dropping the fraction: 12.6 becomes 12.
            properties.setRangwide((int) f);
        }
        // Called after every change whether or not a value was stored, for example while
        // settingsStore is still null.
        settingsFragment.saveProperties();
    }
}
