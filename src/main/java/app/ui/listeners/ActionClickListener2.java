/*
 * Routes a click to one of several unrelated actions, chosen by a kind code fixed at construction,
 * with owner holding the screen or component that action works on. Each branch casts owner to the
 * type it expects, so a kind and owner that don't match fail with a ClassCastException on the
 * first click, not when the listener is built. Kinds 0 and 1 push a fixed value into a
 * MainViewModel, 2 ends an alert and broadcasts, 3 and 4 open outside screens, 5 either shows a
 * notice or opens an app selection screen, and every other kind pops the back stack.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import apps.garbenor.CoverCall;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.GarbeNorViewModel;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;
import apps.ijp.garbenor.db.OSProperties;

import app.garbenor.ui.AttributionSelectionFragment;
import app.garbenor.ui.DrawerController;
import app.garbenor.ui.SettingsFragment;
import app.garbenor.ui.ExtraFragment;

import app.viewmodel.jobs.MainViewModel;

import app.widget.data.AppData;

import app.branoro.parent.ClockLayoutSelectionForZFlip5Fragment;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 5 each have their own branch, and any other value
     * falls through to the default.
     */
    public final int kind;
    /**
     * Cast again on every click, so its runtime type must match the type that the branch for kind
     * expects.
     */
    public final Object owner;

    public ActionClickListener2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingTabForZFlip5Fragment tabFragment = (SettingTabForZFlip5Fragment) this.owner;
                MainViewModel model = tabFragment.viewModel;
                // The view model may not be set yet, and a click then does nothing.
                if (model != null) {
                    // Time format 0 here, while DialogClickListener kind 0 passes 1 to the same
                    // method.
                    model.updateTimeFormatInClockFace(0);
                    return;
                }
                return;
            case 1:
                ClockLayoutSelectionForZFlip5Fragment layoutFragment = (ClockLayoutSelectionForZFlip5Fragment) this.owner;
                MainViewModel model2 = layoutFragment.viewModel;
                if (model2 != null) {
                    // Layout id 1 here, while DialogClickListener kind 1 passes 2.
                    model2.updateLayoutIdInClockFace(1);
                    return;
                }
                return;
            case 2:
                CoverCall call = (CoverCall) this.owner;
                // Alerts are stopped and finished is set before the broadcast is sent, so the call
                // object is already finished by the time any receiver reacts.
                call.stopAlerts();
                call.finished = true;
                Intent intent = new Intent("avgujguj");
                intent.putExtra("abhkamisdijguj", true);
                // Only receivers holding the apps.ijp.garbenor.INTERNAL permission get this
                // broadcast.
                call.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                return;
            case 3:
                GarbeNorSettings settings = (GarbeNorSettings) this.owner;
                // Opens a fixed web address through the settings screen, which is passed both as
                // the receiver and as the first argument.
                settings.openUri(settings, Uri.parse("https://github.com/example-author/eng-kor-typing-convertor"));
                return;
            case 4:
                OverlayPermissionFragment permissionFragment = (OverlayPermissionFragment) this.owner;
                StringBuilder sb = new StringBuilder();
                sb.append("package:");
                Context context = permissionFragment.getContext();
                sb.append(context != null ? context.getPackageName() : null);
                // Opens the system screen for the draw-over-other-apps permission, scoped to this
                // package by the package: URI; the request code 0 comes back to the fragment's
                // result handling when the user returns.
                permissionFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(sb.toString())), 0);
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                DrawerController presenter = settingsFragment.settingsStore;
                OSProperties properties = presenter != null ? presenter.getProperties() : null;
                // This is a case-sensitive comparison that tolerates a missing controller or
                // properties object; a match blocks the action and shows the sdp_led string
                // instead.
                if (StringsKt.equals(properties != null ? properties.getValer() : null, CoverScreenOSApplicationKt.absabpark(), false)) {
                    DrawerController drawerController = settingsFragment.settingsStore;
                    if (drawerController != null) {
                        String string = settingsFragment.getString(R.string.sdp_led);
                        drawerController.showMessage(0, string);
                        return;
                    }
                    return;
                }
                // The transaction is started before the view model check, so if there is no view
                // model it is never committed and nothing opens.
                FragmentTransaction transaction = settingsFragment.requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                GarbeNorViewModel model3 = settingsFragment.viewModel;
                if (model3 != null) {
                    List<AppData> allApps = settingsFragment.appList;
                    ArrayList fvApp = settingsFragment.favAppsList;
                    // The selection screen is set up through its public fields, not through
                    // arguments; type 1 goes with favAppsList here, while DialogClickListener kind
                    // 5 uses type 2 with items.
                    AttributionSelectionFragment attributionSelectionFragment = new AttributionSelectionFragment();
                    attributionSelectionFragment.viewModel = model3;
                    attributionSelectionFragment.allApps = allApps;
                    attributionSelectionFragment.appList = fvApp;
                    attributionSelectionFragment.selectedType = 1;
                    // The screen is added over android.R.id.content instead of replacing it, so
                    // the settings screen stays underneath, and the back stack entry lets back
                    // navigation remove it.
                    transaction.add(android.R.id.content, attributionSelectionFragment, (String) null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
                return;
            default:
                // Reached by every kind outside 0 to 5.
                ExtraFragment boardFragment = (ExtraFragment) this.owner;
                // Go back to the previous screen
                FragmentManager supportFragmentManager = boardFragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.popBackStack();
                return;
        }
    }
}
