package app.notification.ui

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

// Retorna una especificación tween con duración fija de 500 ms para la transición de límites.
@OptIn(ExperimentalSharedTransitionApi::class)
object Tween500BoundsOne : BoundsTransform {
    /**
     * Both bounds are ignored. Every transition takes 500 ms with tween's default easing, however
     * far the box moves.
     */
    override fun transform(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        return tween(durationMillis = 500)
    }
}
