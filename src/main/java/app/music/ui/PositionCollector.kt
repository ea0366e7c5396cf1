package app.music.ui

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.pager.PagerState

/**
 * Each emitted value goes to scrollToPage unchanged, one at a time in flow order.
 */
class PositionCollector(private val pager: PagerState): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        pager.scrollToPage(value)
    }
}
