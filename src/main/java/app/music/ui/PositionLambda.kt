package app.music.ui

import androidx.compose.foundation.pager.PagerState

/**
 * Reads currentPage on every invoke and never caches, so each result is current.
 */
class PositionLambda(private val pager: PagerState): Function0<Int> {
    override fun invoke(): Int {
        return pager.currentPage
    }
}
