/*
 * Handles the result of a Firebase sign-in task for the settings screen. On success it either
 * creates a new support helper and checks for an app update, or, if remote config is not yet
 * applied, registers the init receiver. Outside setup it also marks onboarding as pending. On
 * failure it only calls notifyPackage.
 */
package app.garbenor.ui

import apps.garbenor.GarbeNorSettings
import apps.garbenor.CoverScreenOSApplication
import apps.garbenor.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

class SettingsTaskCompleteListener(
    private val settings: GarbeNorSettings,
    private val fromSetup: Boolean,
    private val supportMessage: String?
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        // Inside with, bare names such as supportHelper and this resolve to settings, so sackarotp
        // receives settings twice.
        with (settings) {
            if (task.isSuccessful) {
                val coverScreenOSApplication: CoverScreenOSApplication = this.application as CoverScreenOSApplication
                // A fresh support helper and an update check follow, except from setup with an
                // existing helper and a message (an account); then that helper checks its subscriptions.
                if (coverScreenOSApplication.remoteConfigApplied) {
                    if (fromSetup) {
                        val currentHelper = supportHelper
                        if (currentHelper != null) {
                            // Example: fromSetup true, a helper present and message "m" gives
                            // checkSubscriptions("m", false), with no new helper and no update
                            // check.
                            if (supportMessage != null) {
                                currentHelper.checkSubscriptions(supportMessage, false)
                            } else {
                                supportHelper = sackarotp(
                                    this,
                                    this,
                                    R.mipmap.ic_launcher,
                                    ""
                                )
                                checkForAppUpdate()
                            }
                        } else {
                            supportHelper = sackarotp(
                                this,
                                this,
                                R.mipmap.ic_launcher,
                                ""
                            )
                            checkForAppUpdate()
                        }
                    } else {
                        supportHelper = sackarotp(
                            this,
                            this,
                            R.mipmap.ic_launcher,
                            ""
                        )
                        checkForAppUpdate()
                    }
                } else {
                    // Registers at most one receiver: if initReceiver is already set, nothing is
                    // registered.
                    if (initReceiver == null) {
                        registerInitReceiver()
                    }
                }

                if (!fromSetup) {
                    onboardingPending = true
                    // initReceiver is read after any registration above, so onboarding opens now
                    // only when no receiver exists; otherwise only the pending flag is set.
                    if (initReceiver == null) openOnboarding()
                }
            } else {
                notifyPackage("")
            }
        }
    }
}
