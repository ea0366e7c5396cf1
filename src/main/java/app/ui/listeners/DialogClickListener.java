/*
 * Dispatches a click to one of several actions chosen by a kind code, casting owner to the type
 * that each branch needs; a mismatched pair fails with a ClassCastException on click. Kinds 0 and
 * 1 set the clock face time format and layout, 2 opens a fixed address, 3 returns a typed package
 * name, 4 leads to accessibility settings, possibly through a confirmation dialog, 5 either shows
 * a notice or opens an app selection screen, and any other kind calls onCreate2 on the home page
 * presenter.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import apps.garbenor.GarbeNorSettings;
import apps.garbenor.GarbeNorViewModel;
import apps.garbenor.CoverOverride;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;
import apps.ijp.garbenor.db.OSProperties;

import app.garbenor.ui.DismissListener;
import app.garbenor.ui.AccessRejectedClickListener;
import app.garbenor.ui.AttributionSelectionFragment;
import app.garbenor.ui.ConfirmPrefsClickListener;
import app.garbenor.ui.DrawerController;
import app.garbenor.ui.SettingsFragment;

import app.viewmodel.jobs.MainViewModel;

import app.widget.data.AppData;

import app.branoro.parent.ClockLayoutSelectionForZFlip5Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.home.HomePageFragment;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own branch; every other value reaches the default branch.
     */
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingTabForZFlip5Fragment tabFragment = (SettingTabForZFlip5Fragment) this.owner;
                MainViewModel model = tabFragment.viewModel;
                if (model != null) {
                    // Time format 1, against 0 in ActionClickListener2 kind 0.
                    model.updateTimeFormatInClockFace(1);
                    return;
                }
                return;
            case 1:
                ClockLayoutSelectionForZFlip5Fragment layoutFragment = (ClockLayoutSelectionForZFlip5Fragment) this.owner;
                MainViewModel model2 = layoutFragment.viewModel;
                if (model2 != null) {
                    // Layout id 2, against 1 in ActionClickListener2 kind 1.
                    model2.updateLayoutIdInClockFace(2);
                    return;
                }
                return;
            case 2:
                GarbeNorSettings settings = (GarbeNorSettings) this.owner;
                // Opens a fixed web address through the settings screen, which is both the
                // receiver and the first argument.
                settings.openUri(settings, Uri.parse("https://t.me/example_channel"));
                return;
            case 3:
                CoverOverride override = (CoverOverride) this.owner;
                // The typed text is used exactly as entered: it is first passed to
                // onPackageSelected, then returned with result code 0 through finishWithResult.
                String packageName = override.getProxyEditText().getText().toString();
                override.onPackageSelected(packageName);
                override.finishWithResult(0, packageName);
                return;
            case 4:
                OverlayPermissionFragment permissionFragment = (OverlayPermissionFragment) this.owner;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(permissionFragment.getContext());
                // Once this stored flag is true, the dialog is skipped and accessibility settings
                // open directly; a missing key reads as false, so the dialog is shown until the
                // flag is set.
                if (prefs.getBoolean("valacepreqks", false)) {
                    permissionFragment.openAccessibilitySettings();
                    return;
                }
                Context context = permissionFragment.getContext();
                // Without an attached context the dialog can't be built, so the tap is ignored.
                if (context != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                    builder.setTitle(R.string.ac_serv_req_title);
                    builder.setMessage(R.string.service_requirement);
                    // OK, cancel and dismissal each get a separate listener; only the OK listener
                    // receives prefs, the store the flag above was read from.
                    MaterialAlertDialogBuilder configuredBuilder = builder.setPositiveButton(android.R.string.ok,
                            new ConfirmPrefsClickListener(permissionFragment, prefs))
                            .setNegativeButton(android.R.string.cancel, new AccessRejectedClickListener(context, permissionFragment));
                    DismissListener cancelListener = new DismissListener(context, permissionFragment);
                    // The cancel listener covers the dialog being closed without a button, such as
                    // by back or a tap outside.
                    configuredBuilder.setOnCancelListener(cancelListener);
                    configuredBuilder.create().show();
                    return;
                }
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                DrawerController presenter = settingsFragment.settingsStore;
                OSProperties properties = presenter != null ? presenter.getProperties() : null;
                // Same gate as in ActionClickListener2 kind 5: a case-sensitive match shows the
                // sdp_led string instead of opening anything.
                if (StringsKt.equals(properties != null ? properties.getValer() : null, CoverScreenOSApplicationKt.absabpark(), false)) {
                    DrawerController drawerController = settingsFragment.settingsStore;
                    if (drawerController != null) {
                        String string = settingsFragment.getString(R.string.sdp_led);
                        drawerController.showMessage(0, string);
                        return;
                    }
                    return;
                }
                // The transaction is begun before the view model check and is never committed when
                // there is no view model.
                FragmentTransaction transaction = settingsFragment.requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                GarbeNorViewModel model3 = settingsFragment.viewModel;
                if (model3 != null) {
                    List<AppData> allApps = settingsFragment.appList;
                    ArrayList socialAppsFv = settingsFragment.items;
                    AttributionSelectionFragment attributionSelectionFragment = new AttributionSelectionFragment();
                    attributionSelectionFragment.viewModel = model3;
                    attributionSelectionFragment.allApps = allApps;
                    attributionSelectionFragment.appList = socialAppsFv;
                    // Type 2 goes with the fragment's items list here, while ActionClickListener2
                    // kind 5 uses type 1 with favAppsList.
                    attributionSelectionFragment.selectedType = 2;
                    // The screen is added over android.R.id.content, so the settings screen stays
                    // below it, and the back stack entry lets back navigation remove it.
                    transaction.add(android.R.id.content, attributionSelectionFragment, (String) null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
                return;
            default:
                // Kind values outside 0 to 5 end here.
                HomePageFragment homePageFragment = (HomePageFragment) this.owner;
                DrawerController presenter2 = homePageFragment.presenter;
                if (presenter2 != null) {
                    // A missing presenter makes the tap a no-op.
                    presenter2.onCreate2();
                    return;
                }
                return;
        }
    }
}
