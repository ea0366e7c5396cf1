/*
 * Switch listener that writes the new checked state into the OSProperties held by the fragment's
 * DrawerController and then asks the fragment to save its properties.
 */
package app.garbenor.ui;

import android.widget.CompoundButton;

import apps.ijp.garbenor.db.OSProperties;

public final class PropertyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment owner;

    public PropertyCheckListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OSProperties oSProperties;
        int i = SettingsFragment.DEFAULT_FILTER;
        SettingsFragment settingsFragment = this.owner;
        DrawerController drawerController = settingsFragment.settingsStore;
        // With no controller or no properties object the value is dropped, yet saveProperties at
        // the end still runs.
        if (drawerController != null) {
            oSProperties = drawerController.getProperties();
        } else {
            oSProperties = null;
        }
        if (oSProperties != null) {
            // The notification dot is ruki, as SettingsFragment.onSwitchChanged stores it (tuki is
            // the resume-apps switch).
            oSProperties.setRuki(z);
        }
        settingsFragment.saveProperties();
    }
}
