/*
 * Fades the image in and slides it 400 px further down, then runs AnimatorRunnable2 with the value
 * 0 once the movement finishes.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable2

object AnimateGestureSwipeDownSamsung : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		if (animator != null) {
			animator.setDuration(200L)
			animator.alpha(1f)
			animator.setInterpolator(AccelerateInterpolator())
		}

		// This is the same animator as above, so its duration becomes 700 ms for both the fade and
		// the 400 px drop, which start together.
		val slideAnimator = view.animate()
		if (slideAnimator != null) {
			slideAnimator.setDuration(700L)
			slideAnimator.translationYBy(400f)
			slideAnimator.setInterpolator(AccelerateInterpolator())
			slideAnimator.withEndAction(AnimatorRunnable2(slideAnimator, 0))
		}
	}
}
