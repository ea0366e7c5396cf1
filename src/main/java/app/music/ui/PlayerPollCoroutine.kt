package app.music.ui

import app.pager.f0_2

/**
 * Takes no position argument, because the target is always 0.
 */
suspend fun playerPollCoroutine(
    pager: f0_2
) {

    // Move the pager back to the first page.
    f0_2.h(pager, 0)
}
