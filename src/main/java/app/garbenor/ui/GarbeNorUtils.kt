package app.garbenor.ui

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat

/**
 * Permission checks for onboarding. The callers spell each check two ways; both names answer the
 * same: whether this app's accessibility service (GarbeNorSupportEngine) is enabled, and whether
 * its notification listener (GarbeNorEngine) has notification access.
 */
object GarbeNorUtils {
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .any { it.resolveInfo?.serviceInfo?.packageName == context.packageName }
    }

    @JvmStatic
    fun isAccessibilityServiceRunning(context: Context): Boolean = isAccessibilityEnabled(context)

    @JvmStatic
    fun isNotificationAccessGranted(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    @JvmStatic
    fun isNotificationListenerRunning(context: Context): Boolean = isNotificationAccessGranted(context)
}
