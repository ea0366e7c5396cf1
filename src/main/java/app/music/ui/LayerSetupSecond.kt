package app.music.ui

import q1.e0_2

/**
 * Passes the same constant 1 as LayerSetupFirst, and neither object keeps state.
 */
object LayerSetupSecond: (e0_2) -> Unit {
    override fun invoke(it: e0_2) {
        it.e0(1)
    }
}
