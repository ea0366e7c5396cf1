/*
 * A no-op callback that accepts a launcher item and ignores it.
 */
package app.branoro.parent

import launcher.AppLauncherItem

object ItemConsumerLambda: Function1<AppLauncherItem, Unit> {
    override fun invoke(item: AppLauncherItem) {
    }
}
