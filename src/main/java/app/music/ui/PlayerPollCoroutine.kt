package app.music.ui

import androidx.compose.foundation.pager.PagerState

/**
 * Takes no position argument, because the target is always 0.
 */
suspend fun playerPollCoroutine(
    pager: PagerState
) {

    // Move the pager back to the first page.
    pager.scrollToPage(0)
}
