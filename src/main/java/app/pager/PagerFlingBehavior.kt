package app.pager

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

/**
 * A [FlingBehavior] for a pager that hands the fling over to [originalFlingBehavior],
 * passing it a [PagerFlingStep] bound to this behavior.
 *
 * @param originalFlingBehavior the fling behavior that performs the fling
 * @param pagerState is the state of the pager
 */
class PagerFlingBehavior constructor(
    val originalFlingBehavior: g0.j_2,
    val pagerState: PagerState
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(
        initialVelocity: Float
    ): Float {
        // Passes the behavior itself, not the scroll scope, to PagerFlingStep; the returned value
        // is the remaining velocity.
        return originalFlingBehavior.d(this, initialVelocity, PagerFlingStep(this@PagerFlingBehavior))
    }
}
