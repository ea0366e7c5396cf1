/*
 * Collects the view model's selected index into a ZFlip5ToggleCollector, suspending until the flow
 * ends or is cancelled; it returns at once if either is null.
 */
package app.branoro.parent

class ZFlip5FlowCollector(private val host: ZFlip5ParentContainerFragment) {

    suspend fun run() {
        host.mainViewModel?.selectedIndex?.collect(ZFlip5ToggleCollector(host))
    }

}
