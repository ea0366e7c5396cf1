/*
 * Click handler that either answers with the sdp_led message or opens
 * AttributionSelectionFragment. It answers with the message when the valer from settingsStore's
 * properties equals absabpark() exactly, with case counted. Otherwise it adds the new fragment
 * over android.R.id.content, passing the view model, appList, favAppsList and 0.
 */
package app.garbenor.ui;

import android.view.View;

import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.GarbeNorViewModel;
import apps.garbenor.R;
import apps.ijp.garbenor.db.OSProperties;

public final class LedButtonClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public LedButtonClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        DrawerController drawerController = settingsFragment.settingsStore;
        OSProperties properties;
        String valer;
        // A missing settingsStore or missing properties give a null valer, which matches only if
        // absabpark() also returns null.
        if (drawerController != null && (properties = drawerController.getProperties()) != null) {
            valer = properties.getValer();
        } else {
            valer = null;
        }
        if (kotlin.text.StringsKt.equals(valer, CoverScreenOSApplicationKt.absabpark(), false)) {
            DrawerController drawerController2 = settingsFragment.settingsStore;
            // Without settingsStore no message is shown, but the click still ends here.
            if (drawerController2 != null) {
                String string = settingsFragment.getString(R.string.sdp_led);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdp_led)");
                drawerController2.showMessage(0, string);
                return;
            }
            return;
        }
        androidx.fragment.app.FragmentManager supportFragmentManager = settingsFragment.requireActivity().getSupportFragmentManager();
        supportFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        GarbeNorViewModel garbeNorViewModel = settingsFragment.viewModel;
        // With no view model, nothing is added or committed.
        if (garbeNorViewModel != null) {
            int i = AttributionSelectionFragment.DEFAULT_VALUE;
            transaction.add(android.R.id.content, AttributionSelectionFragment.Factory.newInstance(garbeNorViewModel, settingsFragment.appList, settingsFragment.favAppsList, 0), null);
            // The back-stack entry lets Back remove the added fragment and bring the settings view
            // back.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
