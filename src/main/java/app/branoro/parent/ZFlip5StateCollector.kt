/*
 * Records each emitted cell space type on the host, replacing the previous value; nothing is
 * redrawn.
 */
package app.branoro.parent

import launcher.CellSpaceType

class ZFlip5StateCollector(private val host: ZFlip5ParentContainerFragment) {

    suspend fun emit(flowValue: CellSpaceType) {
        host.cellSpaceType = flowValue
    }

}
