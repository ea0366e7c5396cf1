package app.garbenor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;
import apps.ijp.garbenor.db.OSProperties;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores the chosen app-drawer position unless the current valer matches absabpark().
 */
public final class AppDrawerItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsFragment fragment;
    public final AutoCompleteTextView dropdown;

    public AppDrawerItemClickListener(SettingsFragment settingsFragment, AutoCompleteTextView autoCompleteTextView) {
        this.fragment = settingsFragment;
        this.dropdown = autoCompleteTextView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int defaultFilter = SettingsFragment.DEFAULT_FILTER;
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        DrawerController controller = settingsFragment.settingsStore;
        OSProperties properties = null;
        OSProperties currentProperties;
        String valer;
        // No controller or no properties leaves valer null, which takes the normal save path
        // below.
        if (controller != null && (currentProperties = controller.getProperties()) != null) {
            valer = currentProperties.getValer();
        } else {
            valer = null;
        }
        // In the blocked case the dropdown is put back to filterLabel(0) and a message is shown
        // instead of saving.
        if (StringsKt.equals(valer, CoverScreenOSApplicationKt.absabpark(), false)) {
            AutoCompleteTextView autoCompleteTextView = this.dropdown;
            String filterLabel = settingsFragment.filterLabel(0);
            // Passing false sets the text without starting the dropdown filter.
            autoCompleteTextView.setText(filterLabel, false);
            controller = settingsFragment.settingsStore;
            if (controller != null) {
                String string = settingsFragment.getString(R.string.sdp_app_drawer_pref);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdp_app_drawer_pref)");
                controller.showMessage(0, string);
                return;
            }
            return;
        }
        controller = settingsFragment.settingsStore;
        if (controller != null) {
            properties = controller.getProperties();
        }
        if (properties != null) {
            properties.setDefoGri(position);
        }
        // Saves even when there were no properties to update.
        settingsFragment.saveProperties();
    }
}
