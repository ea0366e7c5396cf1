package app.music.ui

import androidx.compose.foundation.pager.PagerState

/**
 * number goes to scrollToPage unchanged, with no range check here.
 */
suspend fun seekCoroutine(pager: PagerState, number: Int) {
    pager.scrollToPage(number)
}
