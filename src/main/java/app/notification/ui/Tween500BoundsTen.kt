/*
 * Answers each bounds transform request with a 500 ms tween, ignoring the initial and target
 * rectangles entirely.
 */
package app.notification.ui

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

@OptIn(ExperimentalSharedTransitionApi::class)
object Tween500BoundsTen : BoundsTransform {
    override fun transform(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        // A tiny shift lasts as long as a full expansion.
        return tween(500)
    }
}
