/*
 * Returns the same 500 ms tween for every bounds transition, so element size and distance never
 * change timing.
 */
package app.notification.ui

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

@OptIn(ExperimentalSharedTransitionApi::class)
object Tween500BoundsFour : BoundsTransform {
    override fun transform(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        // Both Rect arguments are deliberately left unread.
        return tween(500)
    }
}
