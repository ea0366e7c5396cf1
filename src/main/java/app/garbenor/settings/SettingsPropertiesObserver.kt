/*
 * Observes a stream of values and either forwards each value to a stored function or uses it to
 * update a GarbeNorSettings screen. In the settings case only the first OSProperties of a
 * non-empty list is used. The first emission, when no record is stored yet, stores it, builds the
 * SettingsFragment, sets the application's initialLaunch flag and may show an interstitial ad,
 * then runs the update check, registers the init receiver or starts sign-in. Later emissions
 * compare valer with the stored record, store the new record and refresh the existing fragment's
 * views.
 */
package app.garbenor.settings

import androidx.lifecycle.Observer
import app.garbenor.ui.RecyclerRefreshAction
import app.garbenor.ui.ScrollRefreshAction
import app.garbenor.ui.SetVisibilityAction
import app.garbenor.ui.SetVisibilityFunction
import app.garbenor.ui.SettingsFragment
import app.widget.data.AppScanner
import apps.garbenor.GarbeNorSettings
import apps.garbenor.CoverScreenOSApplication
import apps.garbenor.R
import apps.garbenor.CoverScreenOSApplicationKt.absabpark
import apps.ijp.garbenor.db.OSProperties

/**
 * Kind 0 forwards the value to a function held in owner. Any other kind treats owner as
 * GarbeNorSettings and the value as a list of OSProperties.
 */
class SettingsPropertiesObserver(
    val kind: Int,
    val owner: Any
) : Observer<Any?> {

    override fun onChanged(newVal: Any?) {
        when (kind) {
            0 -> {
                (owner as (Any?) -> Unit).invoke(newVal)
                return
            }
            else -> {
                val settings = owner as GarbeNorSettings
                val data = newVal as List<OSProperties>
                // An empty list returns without changing anything.
                if (!data.isEmpty()) {
                    val existing = settings.osProperties
                    // A null stored record marks the first emission, which is the only path that
                    // also handles sign-in and the update check.
                    if (existing == null) {
                        settings.osProperties = data.get(0)
                        if (settings.auth.getCurrentUser() != null && settings.osProperties != null) {
                            val r = settings.osProperties!!
                            // When the pending flag is set, it is cleared once and the record is
                            // pushed to the view model. The view model is then refreshed and given
                            // the list that AppScanner.scanFirst returns.
                            if (r.getPurePend()) {
                                r.resetPurePend()
                                val y = settings.garbeNorViewModel
                                y.updateOSProperties(r)
                                y.refresh()
                                val pm = settings.getPackageManager()
                                y.importList(AppScanner.scanFirst(pm))
                            }
                        }
                        // The fragment is built whether or not a user is signed in. Later
                        // emissions use batteryFragment to choose between refreshing its views and
                        // building a new one.
                        val y = settings.garbeNorViewModel
                        val fragment = SettingsFragment()
                        fragment.settingsStore = settings
                        fragment.viewModel = y
                        settings.batteryFragment = fragment

                        if (settings.auth.getCurrentUser() != null) {
                            val r = settings.osProperties
                            // Launch flag is cleared unless the value is an address other than absabpark()
                            val resetLaunch = r?.getValer() == absabpark() ||
                                    r?.getValer()?.contains("@") != true
                            // Example: a valer of "a@b" that differs from absabpark() keeps the
                            // flag as it is. A null valer makes the contains check yield null,
                            // which is not true, so the flag is cleared.
                            if (resetLaunch) {
                                (settings.getApplication() as CoverScreenOSApplication).initialLaunch = false
                                val app = settings.getApplication() as CoverScreenOSApplication
                                val adManager = app.interstitialAdManager
                                // initialLaunch was set to false just above, so an ad is shown
                                // whenever an ad manager exists and currentSettings is not null.
                                if (adManager != null && !app.initialLaunch) {
                                    val settings1 = app.currentSettings
                                    if (settings1 != null) {
                                        adManager.showAd(settings1)
                                    }
                                }
                            }
                            val remoteApplied = (settings.getApplication() as CoverScreenOSApplication).remoteConfigApplied
                            // Once remote config is applied, the support helper is created and the
                            // app update check runs. Until then, only the init receiver is
                            // registered.
                            if (remoteApplied) {
                                val helper = settings.sackarotp(
                                    settings,
                                    settings,
                                    R.mipmap.ic_launcher,
                                    ""
                                )
                                settings.supportHelper = helper
                                settings.checkForAppUpdate()
                            } else {
                                settings.registerInitReceiver()
                            }
                        } else if (settings.signInOptions != null) {
                            // With no signed-in user, notifyPackage is called with an empty
                            // string, and the sign-in activity starts only when a sign-in intent
                            // exists.
                            if (settings.auth.getCurrentUser() == null) {
                                settings.notifyPackage("")
                                val signInIntent = settings.signInIntent
                                if (signInIntent != null) {
                                    settings.startActivityForResult(signInIntent, settings.requestCodeSignIn)
                                }
                            } else {
                                val remoteApplied = (settings.getApplication() as CoverScreenOSApplication).remoteConfigApplied
                                if (remoteApplied) {
                                    val helper = settings.sackarotp(
                                        settings,
                                        settings,
                                        R.mipmap.ic_launcher,
                                        ""
                                    )
                                    settings.supportHelper = helper
                                    settings.checkForAppUpdate()
                                } else {
                                    settings.registerInitReceiver()
                                }
                            }
                        }
                        val intent = settings.getIntent()
                        // The intent extra defaults to false, so the drawer is hidden only when
                        // the caller set it explicitly.
                        if (intent != null && intent.getBooleanExtra("sdalexseaya", false)) {
                            settings.hideDrawer()
                        }
                        return
                    } else {
                        // On later emissions, initialLaunch changes only when valer differs from
                        // the stored record and a user is signed in. Example: a new valer of "a@b"
                        // sets the flag to true, while a null valer clears it and may show an ad.
                        if (existing.getValer() != data.get(0).getValer()) {
                            // valer changed, update initialLaunch flag
                            if (settings.auth.getCurrentUser() != null) {
                                val valer = data.get(0).getValer()
                                if (valer != absabpark() && valer != null && valer.contains("@")) {
                                    (settings.getApplication() as CoverScreenOSApplication).initialLaunch = true
                                } else {
                                    (settings.getApplication() as CoverScreenOSApplication).initialLaunch = false
                                    val app = settings.getApplication() as CoverScreenOSApplication
                                    val adManager = app.interstitialAdManager
                                    if (adManager != null && !app.initialLaunch) {
                                        val settings1 = app.currentSettings
                                        if (settings1 != null) {
                                            adManager.showAd(settings1)
                                        }
                                    }
                                }
                            }
                        }
                        // The new record replaces the stored one even when valer is unchanged.
                        settings.osProperties = data.get(0)
                        if (settings.batteryFragment != null) {
                            val r = settings.osProperties
                            if (r != null) {
                                val vanisb = r.getVanisb()
                                val k0 = settings.batteryFragment
                                if (k0 != null) {
                                    // Both title holders take their visibility from the same
                                    // vanisb value. The view is then invalidated and the two lists
                                    // are refreshed.
                                    SettingsFragment.applyToViews(k0, R.id.voipWipTitleHolder, SetVisibilityFunction(vanisb))
                                    SettingsFragment.applyToViews(k0, R.id.voipCompTitleholder, SetVisibilityAction(vanisb))
                                    k0.getView()?.invalidate()
                                    SettingsFragment.applyToViews(k0, R.id.voipCompList, RecyclerRefreshAction(k0))
                                    SettingsFragment.applyToViews(k0, R.id.voipWipList, ScrollRefreshAction(k0))
                                }
                            }
                            val k0 = settings.batteryFragment
                            // updateAds runs even when the stored record is null.
                            if (k0 != null) {
                                k0.getView()
                                k0.updateAds()
                            }
                        } else {
                            // No fragment exists yet, so one is built as on the first emission,
                            // but without the sign-in and ad handling.
                            val y = settings.garbeNorViewModel
                            val fragment = SettingsFragment()
                            fragment.settingsStore = settings
                            fragment.viewModel = y
                            settings.batteryFragment = fragment
                        }
                        return
                    }
                } else {
                    return
                }
            }
        }
    }
}
