/*
 * Makes every shared-element bounds animation a 500 ms tween, whatever rectangles the transition
 * reports.
 */
package app.notification.ui

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

@OptIn(ExperimentalSharedTransitionApi::class)
object Tween500BoundsSeven : BoundsTransform {
    override fun transform(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        // A new tween spec is built per call.
        return tween(500)
    }
}
