package app.music.ui

import q1.e0_2

/**
 * Keeps no state, so every caller shares one instance, and it always passes 1.
 */
object LayerSetupFirst: (e0_2) -> Unit {
    override fun invoke(it: e0_2) {
        it.e0(1)
    }
}
