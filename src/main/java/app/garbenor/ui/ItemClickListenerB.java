package app.garbenor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import apps.ijp.garbenor.db.OSProperties;

/**
 * Notification dot level picked on the settings page: the chosen level is stored (the page shows
 * the stored value itself, from mayan) and saved.
 */
public final class ItemClickListenerB implements AdapterView.OnItemClickListener {
    public final SettingsFragment fragment;
    public final AutoCompleteTextView dropdown;

    public ItemClickListenerB(SettingsFragment fragment, AutoCompleteTextView dropdown) {
        this.fragment = fragment;
        this.dropdown = dropdown;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DrawerController controller = fragment.settingsStore;
        OSProperties properties = controller != null ? controller.getProperties() : null;
        if (properties != null) {
            properties.setMayan(OverlayUtils.levelOptions.get(position));
        }
        fragment.saveProperties();
    }
}
