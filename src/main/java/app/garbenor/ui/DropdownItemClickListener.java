/*
 * Handles a pick in a SettingsFragment dropdown: it either refuses the pick and restores the first
 * entry of OverlayUtils.intervals, or stores the picked position in the settings store's
 * properties and saves them.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;
import apps.ijp.garbenor.db.OSProperties;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final SettingsFragment owner;
    public final AutoCompleteTextView dropdown;

    public DropdownItemClickListener(SettingsFragment settingsFragment, AutoCompleteTextView autoCompleteTextView) {
        this.owner = settingsFragment;
        this.dropdown = autoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = SettingsFragment.DEFAULT_FILTER;
        SettingsFragment settingsFragment = this.owner;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        DrawerController drawerController = settingsFragment.settingsStore;
        OSProperties currentProperties = drawerController != null ? drawerController.getProperties() : null;
        // The pick is refused when the properties' valer equals absabpark(); a missing store gives
        // null properties, which match only if absabpark() is null too.
        if (StringsKt.equals(currentProperties != null ? currentProperties.getValer() : null, CoverScreenOSApplicationKt.absabpark(), false)) {
            // Passing false sets the text without running the dropdown's filter, and nothing is
            // saved on this path, so the stored value stays as it was.
            this.dropdown.setText(String.valueOf(((Number) OverlayUtils.intervals.get(0)).intValue()), false);
            DrawerController drawerController2 = settingsFragment.settingsStore;
            if (drawerController2 != null) {
                String string = settingsFragment.getString(R.string.sdp_grid_col);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdp_grid_col)");
                drawerController2.showMessage(0, string);
                return;
            }
            return;
        }
        DrawerController drawerController3 = settingsFragment.settingsStore;
        OSProperties properties = drawerController3 != null ? drawerController3.getProperties() : null;
        if (properties != null) {
            // The clicked position i is stored, not the number shown at that position; with no
            // store or no properties nothing is set, yet saveProperties still runs.
            properties.setColGri(i);
        }
        settingsFragment.saveProperties();
    }
}
