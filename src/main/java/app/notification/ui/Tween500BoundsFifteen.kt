/*
 * Supplies a bounds transform whose animation spec is always a 500 ms tween, independent of the
 * rectangles passed in.
 */
package app.notification.ui

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

@OptIn(ExperimentalSharedTransitionApi::class)
object Tween500BoundsFifteen : BoundsTransform {
    override fun transform(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        // Easing and delay stay at tween defaults.
        return tween(500)
    }
}
