/*
 * Applies the same settle-then-react pattern to verticalPagerState. The dock shows on every page
 * but 2, and page 1 sets loading and resumes the card adapter, while any other page clears loading
 * and releases it.
 */
package app.garbenor.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import apps.garbenor.GarbeNorEngine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class GridViewStateJob(
    private val engine: GarbeNorEngine,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun load() {
        snapshotFlow {
            engine.verticalPagerState.currentPage to engine.verticalPagerState.isScrollInProgress
        }
            // Only react once scrolling has settled, and only to page changes
            .filter { it.second == false }
            .distinctUntilChangedBy { it.first }
            .collect {
                val currentPage = it.first
                engine.isDockVisible.value = true
                if (currentPage == 2)
                    engine.isDockVisible.value = false

                if (currentPage == 1) {
                    loadingState.value = true
                    engine.cardAdapter?.onResume(engine)
                } else {
                    loadingState.value = false
                    engine.cardAdapter?.release()
                }
            }
    }
}
