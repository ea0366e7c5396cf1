package app.pager

import kotlin.math.abs

/**
 * Suspended body of scrollToPage: moves the pager to [page] with the given offset fraction
 */
class ScrollToPageContinuation(
    private val pagerState: PagerState,
    private val pageOffset: Float,
    private val page: Int
) {
    suspend operator fun invoke() {
        pagerState.w.h()
        // Throws IllegalArgumentException outside [-0.5, 0.5]; pagerState.w.h() has already run by
        // then.
        require(pageOffset.toDouble() in -0.5..0.5) {
            "pageOffsetFraction $pageOffset is not within the range -0.5 to 0.5"
        }
        val pageIndex = pagerState.j(page)
        pagerState.e.apply {
            b.g(pageIndex)
            f.m(pageIndex)
            // Stores -0f as 0f
            c.f(if (abs(pageOffset) == 0.0f) 0.0f else pageOffset)
            e = null
        }
        // Skipped when x holds null.
        pagerState.x.value?.g()
    }
}
