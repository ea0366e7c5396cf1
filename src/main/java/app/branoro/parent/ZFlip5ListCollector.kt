/*
 * Stores the emitted launcher items on the host and redraws the launcher views from them. The full
 * launcher container is refreshed whatever the layout, while the mini launcher is refreshed only
 * when the current face uses layout 2.
 */
package app.branoro.parent

import launcher.AppLauncherItem

class ZFlip5ListCollector(private val host: ZFlip5ParentContainerFragment) {

    suspend fun emit(listValue: List<AppLauncherItem>) {
        host.launcherApps = listValue

        host.binding?.canvasViews?.appLauncherContainer?.let {
            host.showAppLauncher(it)
        }

        host.binding?.canvasViews?.miniAppLauncherContainer?.let {
            if (host.clockFace?.layoutID == 2) {
                host.showMiniAppLauncher(it)
            }
        }
    }

}
