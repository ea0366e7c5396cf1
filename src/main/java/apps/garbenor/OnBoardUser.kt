/*
 * Builds the onboarding slides from the current permission state and the device maker, then closes
 * the screen when the user skips or finishes. When accessibility, notification access and overlay
 * drawing are all granted, the welcome and permission slides are added only on a Vivo device that
 * still has battery optimization on, or on a listed device. When any of the three is missing,
 * those two slides are always added. A single tutorial slide chosen by maker may follow. A device
 * that matches none of these cases ends up with no slides at all.
 */
package apps.garbenor

import android.app.KeyguardManager
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.aemerse.onboard.OnboardAdvanced
import app.subscribe.billing.BillingSkus.isListedDevice
import app.subscribe.billing.BillingSkus.isOppoDevice
import app.subscribe.billing.BillingSkus.isSamsung
import app.subscribe.billing.BillingSkus.isVivo
import app.garbenor.ui.GarbeNorUtils

class OnBoardUser : OnboardAdvanced() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager

        // Created once and added in at most one branch below, so the welcome page never appears
        // twice.
        val welcome1 = OverlayPermissionFragment.Factory.create(R.layout.onboarding_welcome_page)
        if (GarbeNorUtils.isAccessibilityEnabled(this) &&
            GarbeNorUtils.isNotificationAccessGranted(this) &&
            Settings.canDrawOverlays(this)
        ) {
            // On Vivo the battery optimization prompt takes precedence over the listed device check
            val batteryPromptNeeded = isVivo() &&
                !(getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                    packageName
                )
            // Both branches add the same pair of slides. A fully permitted device that satisfies
            // neither condition gets no welcome or permission slides.
            if (batteryPromptNeeded) {
                addSlide(welcome1)
                addSlide(OverlayPermissionFragment.Factory.create(R.layout.permission_requests_onboarding))
            } else if (isListedDevice()) {
                addSlide(welcome1)
                addSlide(OverlayPermissionFragment.Factory.create(R.layout.permission_requests_onboarding))
            }
        } else {
            // Missing even one of the three permissions is enough to show the welcome and
            // permission pages.
            addSlide(welcome1)
            addSlide(OverlayPermissionFragment.Factory.create(R.layout.permission_requests_onboarding))
        }
        // The first match wins. A listed Samsung falls through to the Oppo and Vivo checks, and a
        // device matching none of them returns with no tutorial slide.
        if (isSamsung() && !isListedDevice()) {
            addSlide(OverlayPermissionFragment.Factory.create(R.layout.tutorial_onboarding))
        } else if (isOppoDevice()) {
            addSlide(OverlayPermissionFragment.Factory.create(R.layout.tutorial_onboarding_oppo))
        } else if (isVivo()) {
            addSlide(OverlayPermissionFragment.Factory.create(R.layout.tutorial_onboarding_vivo))
        } else {
            return
        }
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Skipping and finishing both end the activity after the base handler has run.
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finish()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
