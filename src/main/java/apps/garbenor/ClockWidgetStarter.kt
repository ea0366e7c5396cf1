/*
 * Serves as a callback taking an AppLauncherItem, and invoking it with any item does nothing.
 */
package apps.garbenor

import launcher.AppLauncherItem

object ClockWidgetStarter : (AppLauncherItem) -> Unit {
    override fun invoke(item: AppLauncherItem) {
    }
}
