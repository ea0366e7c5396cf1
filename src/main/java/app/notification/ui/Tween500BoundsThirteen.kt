/*
 * Gives shared-element bounds a constant 500 ms tween animation, unrelated to the start and end
 * rectangles.
 */
package app.notification.ui

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

/**
 * Opt-in is required because BoundsTransform is experimental API.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
object Tween500BoundsThirteen : BoundsTransform {
    override fun transform(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        return tween(500)
    }
}
