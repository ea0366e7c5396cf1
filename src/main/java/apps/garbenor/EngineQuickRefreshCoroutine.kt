/*
 * Scrolls the engine's pagerState to page 1, but only when composeHomeFlow is non-null.
 */
package apps.garbenor

class EngineQuickRefreshCoroutine {
    suspend operator fun invoke(coverEngine: GarbeNorEngine) {
                if (coverEngine.composeHomeFlow != null) {
                    coverEngine.pagerState.scrollToPage(1)
                }

    }
}
