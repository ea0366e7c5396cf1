/*
 * Scrolls the engine's verticalPagerState to page 2, but only when composeTrayFlow is non-null.
 */
package apps.garbenor

class EngineSecondaryRefreshCoroutine  {
    suspend operator fun invoke(coverEngine: GarbeNorEngine) {
        if (coverEngine.composeTrayFlow != null) {
            coverEngine.verticalPagerState.scrollToPage(2)
        }
    }
}
