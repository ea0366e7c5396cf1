package app.data.apps

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import widgetapps.AppEntry

/**
 * The installed apps as last listed, shared by the screens that store them for the widget picker
 * (Z5PlusCoverScreenAddNewWidgetActivity observes it, GarbeNorSettings through SettingsListHandler).
 * Written from its callers.
 */
class AppDataHolder {
    val apps = MutableLiveData<List<AppEntry>>()

    /**
     * Lists the installed apps of the given packages (the widget-adding screens pass the packages
     * that offer widgets) with their labels and icons. Runs on the main thread.
     */
    fun load(packageManager: PackageManager, packages: Collection<String>) {
        apps.value = packages.map { packageName ->
            val info = packageManager.getApplicationInfo(packageName, 0)
            AppEntry(packageManager.getApplicationLabel(info).toString(), packageName, packageManager.getApplicationIcon(info))
        }
    }

    companion object {
        @JvmField
        val instance = AppDataHolder()
    }
}
