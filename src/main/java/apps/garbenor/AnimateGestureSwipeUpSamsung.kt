/*
 * Fades the image in and moves it 500 px upward, then runs AnimatorRunnable2 with the value 2 once
 * the motion ends.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable2

object AnimateGestureSwipeUpSamsung : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		if (animator != null) {
			animator.setDuration(200L)
			animator.alpha(1f)
			animator.setInterpolator(AccelerateInterpolator())
		}

		// Both branches configure the view's one animator, so the 700 ms duration set here also
		// times the fade queued above.
		val slideAnimator = view.animate()
		if (slideAnimator != null) {
			slideAnimator.setDuration(700L)
			slideAnimator.translationYBy(-500f)
			slideAnimator.setInterpolator(AccelerateInterpolator())
			slideAnimator.withEndAction(AnimatorRunnable2(slideAnimator, 2))
		}
	}
}
