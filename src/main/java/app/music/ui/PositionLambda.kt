package app.music.ui

import app.pager.f0_2

/**
 * Calls k() on every invoke and never caches, so each result is current.
 */
class PositionLambda(private val pager: f0_2): Function0<Int> {
    override fun invoke(): Int {
        return pager.k()
    }
}
