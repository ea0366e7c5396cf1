/*
 * Fixes shared-element bounds animation at a 500 ms tween, regardless of the initial and target
 * rectangles given.
 */
package app.notification.ui

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

@OptIn(ExperimentalSharedTransitionApi::class)
object Tween500BoundsFourteen : BoundsTransform {
    override fun transform(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        // Default easing applies, with no start delay.
        return tween(500)
    }
}
