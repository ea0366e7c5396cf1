/*
 * Inserts two fixed package names as app launcher items in one call. Nothing is written when no
 * database instance exists.
 */
package app.ijp.clockface_moto_razr.db.app_db

import launcher.AppLauncherItem

class SeedBlockedAppsJob {
    suspend operator fun invoke() {
        ModuleDatabase.instance?.appLauncherDao()?.insertAll(
            listOf(
                AppLauncherItem(0, "com.google.android.apps.messaging"),
                AppLauncherItem(0, "com.samsung.android.dialer"),
            )
        )
    }
}
