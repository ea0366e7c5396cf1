/*
 * Handles checked-state changes in two modes chosen by kind. Kind 0 forwards the switch state to
 * the clock face signal meter setting. Any other kind treats owner as a SettingsFragment and
 * routes by the view ID of the button. In that mode a property check against absabpark() first
 * decides whether turning a switch on is allowed; otherwise the matching OSProperties field is set
 * and saveProperties() is called. The LED switch is the exception: it passes the value to a
 * coroutine on the view model and never reaches saveProperties().
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import apps.garbenor.GarbeNorViewModel;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;
import apps.ijp.garbenor.db.OSProperties;

import app.garbenor.ui.AdapterRefreshLambda;
import app.garbenor.ui.DrawerController;
import app.garbenor.ui.SettingsFragment;
import app.garbenor.ui.UpdateLedSwitchStatusContinuation;

import app.viewmodel.jobs.MainViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Must be a SettingTabForZFlip5Fragment for kind 0 and a SettingsFragment for any other kind,
     * because it is cast on every change.
     */
    public final Fragment owner;

    /**
     * Takes owner before kind, the reverse of the click listeners in this package.
     */
    public SettingsToggleListener(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                SettingTabForZFlip5Fragment tabFragment = (SettingTabForZFlip5Fragment) this.owner;
                MainViewModel model = tabFragment.viewModel;
                // A missing view model drops the change.
                if (model != null) {
                    model.updateShowSignalMeterInClockFace(isChecked);
                    return;
                }
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                // Shared by the view ID branches below; it stays null when the controller is
                // missing, in which case the field write is skipped but saveProperties still runs.
                OSProperties properties = null;
                DrawerController presenter = settingsFragment.settingsStore;
                OSProperties properties2 = presenter != null ? presenter.getProperties() : null;
                // This is a case-sensitive comparison that tolerates a missing controller or
                // properties object; a match means switches may not be turned on.
                if (StringsKt.equals(properties2 != null ? properties2.getValer() : null, CoverScreenOSApplicationKt.absabpark(), false)) {
                    // Only turning a switch on is blocked; turning one off returns here with
                    // nothing written or saved.
                    if (isChecked) {
                        // Undo the toggle without triggering this listener again, then show the notice
                        buttonView.setOnCheckedChangeListener(null);
                        buttonView.setChecked(false);
                        // This reattaches the fragment's switchListener field, which need not be
                        // this instance.
                        buttonView.setOnCheckedChangeListener(settingsFragment.switchListener);
                        DrawerController drawerController = settingsFragment.settingsStore;
                        if (drawerController != null) {
                            String string = settingsFragment.getString(R.string.sdp_led);
                            drawerController.showMessage(0, string);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Switch ids not listed fall to the default and return without saving.
                switch (buttonView.getId()) {
                    case R.id.ledSwitch:
                        GarbeNorViewModel model2 = settingsFragment.viewModel;
                        if (model2 != null) {
                            // Runs in the view model's scope with no extra context elements, and
                            // the return skips saveProperties, so this switch writes nothing to
                            // OSProperties here.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model2), EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT,
                                    new UpdateLedSwitchStatusContinuation(model2, isChecked, null));
                            return;
                        }
                        return;
                    case R.id.uniAppSwitch:
                        DrawerController drawerController2 = settingsFragment.settingsStore;
                        OSProperties properties3 = drawerController2 != null ? drawerController2.getProperties() : null;
                        // The flag is written only when properties exist, but the break below
                        // saves either way.
                        if (properties3 != null) {
                            properties3.setVanisb(isChecked);
                            if (isChecked) {
                                // Turning the switch on also applies INSTANCE_NO_TOGGLE_FLAGS to
                                // the voipCompList views; turning it off leaves them as they are.
                                SettingsFragment.applyToViews(settingsFragment, R.id.voipCompList, AdapterRefreshLambda.INSTANCE_NO_TOGGLE_FLAGS);
                            }
                        }
                        break;
                    case R.id.showNotificationCountBadgeSwitch:
                        DrawerController drawerController4 = settingsFragment.settingsStore;
                        if (drawerController4 != null) {
                            // Each branch fetches the properties again from the controller instead
                            // of reusing the object read by the gate above.
                            properties = drawerController4.getProperties();
                        }
                        if (properties != null) {
                            properties.setNotaDena(isChecked);
                            break;
                        }
                        break;
                    case R.id.notificationDotSwitch:
                        DrawerController drawerController5 = settingsFragment.settingsStore;
                        if (drawerController5 != null) {
                            properties = drawerController5.getProperties();
                        }
                        if (properties != null) {
                            properties.setRuki(isChecked);
                            break;
                        }
                        break;
                    case R.id.hideNotificationSwitch:
                        DrawerController drawerController6 = settingsFragment.settingsStore;
                        if (drawerController6 != null) {
                            properties = drawerController6.getProperties();
                        }
                        if (properties != null) {
                            properties.setHaku(isChecked);
                            break;
                        }
                        break;
                    case R.id.enableLockScreenSwitch:
                        DrawerController drawerController7 = settingsFragment.settingsStore;
                        if (drawerController7 != null) {
                            properties = drawerController7.getProperties();
                        }
                        if (properties != null) {
                            properties.setKoloTala(isChecked);
                            break;
                        }
                        break;
                    case R.id.showAppNameSwitch:
                        DrawerController drawerController8 = settingsFragment.settingsStore;
                        if (drawerController8 != null) {
                            properties = drawerController8.getProperties();
                        }
                        if (properties != null) {
                            properties.setNamarGriko(isChecked);
                            break;
                        }
                        break;
                    case R.id.qwertyDefaultSwitch:
                        DrawerController drawerController9 = settingsFragment.settingsStore;
                        if (drawerController9 != null) {
                            properties = drawerController9.getProperties();
                        }
                        if (properties != null) {
                            // Stored as an int: on becomes 1, off becomes 0.
                            properties.setKaziBi(isChecked ? 1 : 0);
                            break;
                        }
                        break;
                    case R.id.resumeAppsSwitch:
                        DrawerController drawerController10 = settingsFragment.settingsStore;
                        if (drawerController10 != null) {
                            properties = drawerController10.getProperties();
                        }
                        if (properties != null) {
                            properties.setTuki(isChecked);
                            break;
                        }
                        break;
                    case R.id.gradCheck:
                        // The two checkboxes are linked: enabling gradCheck applies
                        // getCheckCheckBox to dynaCheck, and disabling dynaCheck applies
                        // getUncheckCheckBox to gradCheck; the opposite changes touch only their
                        // own field.
                        if (isChecked) {
                            SettingsFragment.applyToViews(settingsFragment, R.id.dynaCheck, SettingsFragment.Companion.getCheckCheckBox());
                        }
                        DrawerController drawerController11 = settingsFragment.settingsStore;
                        if (drawerController11 != null) {
                            properties = drawerController11.getProperties();
                        }
                        if (properties != null) {
                            properties.setRanggrad(isChecked);
                            break;
                        }
                        break;
                    case R.id.dynaCheck:
                        // Only unchecking dynaCheck affects gradCheck; checking it changes just
                        // its own field.
                        if (!isChecked) {
                            SettingsFragment.applyToViews(settingsFragment, R.id.gradCheck, SettingsFragment.Companion.getUncheckCheckBox());
                        }
                        DrawerController drawerController12 = settingsFragment.settingsStore;
                        if (drawerController12 != null) {
                            properties = drawerController12.getProperties();
                        }
                        if (properties != null) {
                            properties.setRangapp(isChecked);
                            break;
                        }
                        break;
                    default:
                        return;
                }
                // Reached by every listed ID except ledSwitch, after the matching field has been
                // set or skipped.
                settingsFragment.saveProperties();
                return;
        }
    }
}
