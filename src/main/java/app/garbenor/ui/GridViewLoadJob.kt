/*
 * Watches the horizontal pager and reacts each time it settles on a new page, setting dock
 * visibility, the loading flag and the card adapter's resume or release. load suspends for as long
 * as its coroutine collects.
 */
package app.garbenor.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import apps.garbenor.GarbeNorEngine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class GridViewLoadJob(
    private val engine: GarbeNorEngine,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun load() {
        snapshotFlow {
            engine.pagerState.currentPage to engine.pagerState.isScrollInProgress
        }
            // Only react once scrolling has settled, and only to page changes
            .filter { !it.second }
            .distinctUntilChangedBy { it.first }
            .collect {
                val currentPage = it.first
                engine.isDockVisible.value = false
                // Every page except 0 notifies the engine.
                if (currentPage != 0) {
                    engine.onOtherPageSelected()
                }

                if (currentPage == 1) {
                    engine.cardAdapter?.onResume(engine)
                    loadingState.value = true
                    engine.isDockVisible.value = true
                } else {
                    if (currentPage == 0)
                        loadingState.value = false
                    engine.cardAdapter?.release()
                }
            }
    }
}
