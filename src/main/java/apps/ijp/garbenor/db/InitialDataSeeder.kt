/*
 * Fills a fresh database with default rows and then records the installed apps. It writes the OS
 * properties row, the quick-toggle state, one quick-toggle entry for each listed toggle name, and
 * default notification, music, LED and widget-layout rows. The last step calls updatePackageList.
 * Every write goes through GarbeNorDatabase.INSTANCE, so the database must be built before this
 * runs.
 */
package apps.ijp.garbenor.db

import android.content.Context
import android.content.pm.PackageManager
import apps.garbenor.R
import app.subscribe.billing.BillingSkus
import app.widget.data.GarbeNorWidgets
import app.widget.data.LedWidgetTable
import app.widget.data.MusicWidgetTable
import app.widget.data.NotificationWidgetTable
import app.widget.data.QuickToggles
import app.widget.data.QuickTogglesWidgetTable

/**
 * Seeds the database with its initial rows, then scans the installed apps.
 */
suspend fun seedInitialData(packageManager: PackageManager, appContext: Context) {
    val firstRun = BillingSkus.isFirstDeviceModel

    GarbeNorDatabase.INSTANCE!!.dao().insertOSProperties(OSProperties("user@mail.example"))

    // Quick toggles
    GarbeNorDatabase.INSTANCE!!.dao()
        .insertQuickToggle(QuickTogglesWidgetTable(1, false))

    // Samsung devices get eight toggle names and other devices get five; the drawables mapped to
    // them are not used below.
    val firstRunQuiverList =
        if (BillingSkus.isSamsung)
            mapOf(
                "Bluetooth" to R.drawable.bluetooth_24,
                "Flashlight" to R.drawable.torch_24,
                "DND" to R.drawable.dnd_24,
                "Flex Mode" to R.drawable.ic_baseline_devices_fold_24,
                "Caffeinate" to R.drawable.ic_baseline_coffee_24,
                "Power Dialog" to R.drawable.ic_baseline_power_settings_new_24,
                "Sound/Brightness Control" to R.drawable.ic_combotoggle,
                "Enable Lock screen" to R.drawable.baseline_phonelink_lock_24
            )
        else mapOf(
            "Bluetooth" to R.drawable.bluetooth_24,
            "Flashlight" to R.drawable.torch_24,
            "DND" to R.drawable.dnd_24,
            "Caffeinate" to R.drawable.ic_baseline_coffee_24,
            "Sound/Brightness Control" to R.drawable.ic_combotoggle,
        )

    firstRunQuiverList.run {
        // Only the keys are stored, and "Sound/Brightness Control" is dropped. That gives seven
        // rows on Samsung and four elsewhere, and each row differs only in its name.
        filter { it.key != "Sound/Brightness Control" }.forEach { (k, _) ->
            GarbeNorDatabase.INSTANCE!!.dao().upsertQuiverTable(
                QuickToggles(-2, 0, 0, 52, appContext.packageName, null, k, true, 0)
            )
        }
    }

    GarbeNorDatabase.INSTANCE!!.dao().upsertNotificationTable(
        NotificationWidgetTable(1, 1, false, false)
    )
    // The stored value is a view resource id, not a drawable.
    GarbeNorDatabase.INSTANCE!!.dao()
        .upsertMusicWidget(MusicWidgetTable(1, R.id.mediaStyle1))
    GarbeNorDatabase.INSTANCE!!.dao()
        .upsertLedWidget(LedWidgetTable("#9EDEFA", 1, 1))
    GarbeNorDatabase.INSTANCE!!.dao()
        .upsertGarbeNorWidgets(GarbeNorWidgets(0, 1, 2, 4, 3, false))
    // This runs last, so app rows are written only after every default row is in place.
    GarbeNorDatabase.updatePackageList(packageManager)
}
