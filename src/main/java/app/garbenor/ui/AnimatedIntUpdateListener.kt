/*
 * Forwards each integer animation frame to a RotatingEdgeView as its rotation, then invalidates
 * the view so it redraws.
 */
package app.garbenor.ui

import android.animation.ValueAnimator

class AnimatedIntUpdateListener(
    private val target: RotatingEdgeView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        target.setRotation(value)
        target.invalidate()
    }
}
