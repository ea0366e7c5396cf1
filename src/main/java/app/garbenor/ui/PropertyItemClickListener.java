/*
 * List click listener in SettingsFragment that stores the clicked item's position in OSProperties
 * as samay and then saves.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.AdapterView;

import apps.ijp.garbenor.db.OSProperties;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsFragment settingsFragment;

    public PropertyItemClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long j) {
        SettingsFragment this_run = this.settingsFragment;
        int i2 = SettingsFragment.DEFAULT_FILTER;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        DrawerController drawerController = this_run.settingsStore;
        OSProperties properties = drawerController == null ? null : drawerController.getProperties();
        if (properties != null) {
            // The adapter position is stored, not the row id: tapping the third row stores 2.
            properties.setSamay(i);
        }
        // Runs even when there were no properties to update.
        this_run.saveProperties();
    }
}
