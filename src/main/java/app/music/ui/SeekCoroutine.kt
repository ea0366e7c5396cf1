package app.music.ui

import app.pager.f0_2

/**
 * number goes to f0_2.h unchanged, with no range check here.
 */
suspend fun seekCoroutine(pager: f0_2, number: Int) {
    f0_2.h(pager, number)
}
