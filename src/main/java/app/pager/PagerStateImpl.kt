/*
 * Extends Compose's PagerState so the page count comes from a lambda held in snapshot state. The
 * companion Saver stores the page, the offset fraction and the count, and rebuilds an instance
 * from them.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

class PagerStateImpl(initialPage: Int, initialPageOffset: Float, pageCount: () -> Int) :
    PagerState(initialPage, initialPageOffset) {

    /**
     * Kept in snapshot state, and pageCount calls the lambda on every read, so the count can
     * change without replacing this object.
     */
    private var pageCountState: () -> Int by mutableStateOf(pageCount)

    override val pageCount: Int get() = pageCountState()

    /**
     * Restore reads indices 0, 1 and 2 in save order; the restored count is fixed, so a saved 5
     * stays 5.
     */
    companion object {
        /**
         * Saves the page, the page offset and the page count so the state can be restored
         */
        val Saver: Saver<PagerStateImpl, *> = listSaver(
            save = {
                listOf(
                    it.currentPage,
                    it.currentPageOffsetFraction,
                    it.pageCount
                )
            },
            restore = {
                PagerStateImpl(
                    initialPage = it[0] as Int,
                    initialPageOffset = it[1] as Float,
                    pageCount = { it[2] as Int }
                )
            }
        )
    }
}
