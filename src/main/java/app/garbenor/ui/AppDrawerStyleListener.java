package app.garbenor.ui;

import android.widget.RadioGroup;

import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;
import apps.ijp.garbenor.db.OSProperties;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores list or grid drawer style unless the current valer matches absabpark().
 */
public final class AppDrawerStyleListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public AppDrawerStyleListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int defaultFilter = SettingsFragment.DEFAULT_FILTER;
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        DrawerController controller = settingsFragment.settingsStore;
        OSProperties properties = null;
        OSProperties currentProperties;
        String valer;
        if (controller != null && (currentProperties = controller.getProperties()) != null) {
            valer = currentProperties.getValer();
        } else {
            valer = null;
        }
        // In the blocked case nothing is saved. Choosing list unchecks the grid button, and a
        // message is shown.
        if (StringsKt.equals(valer, CoverScreenOSApplicationKt.absabpark(), false)) {
            if (checkedId == R.id.appDrawerStyleList) {
                SettingsFragment.applyToViews(settingsFragment, R.id.appDrawerStyleGrid, SettingsFragment.Companion.getUncheckRadioButton());
            }
            controller = settingsFragment.settingsStore;
            if (controller != null) {
                String string = settingsFragment.getString(R.string.sdp_app_drawer_style_list);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdp_app_drawer_style_list)");
                controller.showMessage(0, string);
                return;
            }
            return;
        }
        // Any checked id other than the list button is stored as grid style.
        boolean listStyle = checkedId == R.id.appDrawerStyleList;
        controller = settingsFragment.settingsStore;
        if (controller != null) {
            properties = controller.getProperties();
        }
        if (properties != null) {
            properties.setLoinSty(listStyle);
        }
        // Saves even when there were no properties to update.
        settingsFragment.saveProperties();
    }
}
