/*
 * Inserts two fixed launcher items, then, only when cleanup is pending, reads the list of all
 * clock faces and hands it to ClockFaceCollector.
 */
package app.ijp.clockface_moto_razr.db.app_db

import kotlinx.coroutines.flow.take
import launcher.AppLauncherItem

class Migration4To5Coroutine {
    suspend operator fun invoke() {
        val insertLavalaList = listOf(
            AppLauncherItem(0, "com.google.android.apps.messaging"), AppLauncherItem(0, "com.samsung.android.dialer")
        )
        ModuleDatabase.getInstance()?.getAppLauncherDao()?.insertAll(insertLavalaList)
        if(ModuleDatabase.getInstance()?.isCleanupPending == true) {
            // take(1) ends collection after the first emitted list.
            ModuleDatabase.getInstance()?.getClockFaceDao()?.getAll()?.take(1)?.collect(ClockFaceCollector)
        }
    }
}
