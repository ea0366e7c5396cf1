package app.widget.data

import android.content.Intent
import android.content.pm.PackageManager

/**
 * Scans the installed apps for GarbeNorDatabase.updatePackageList: every launchable app (app_data)
 * and the music players among them (m_data).
 */
object AppScanner {
    @JvmStatic
    fun scanFirst(packageManager: PackageManager): List<AppData> =
        packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .distinctBy { it.activityInfo.packageName }
            .map { AppData(it.loadLabel(packageManager).toString(), it.activityInfo.packageName, "#FFFFFF") }

    @JvmStatic
    fun scanSecond(packageManager: PackageManager): List<MusicApps> =
        packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC), 0)
            .map { MusicApps(it.activityInfo.packageName) }
            .distinct()
}
