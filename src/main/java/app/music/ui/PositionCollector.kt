package app.music.ui

import kotlinx.coroutines.flow.FlowCollector
import app.pager.f0_2

/**
 * Each emitted value goes to f0_2.h unchanged, one at a time in flow order.
 */
class PositionCollector(private val pager: f0_2): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        f0_2.h(pager, value)
    }
}
