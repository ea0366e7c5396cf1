/*
 * Makes the image opaque and shifts it 600 px left, speeding up as it goes, and calls
 * AnimatorRunnable2 with the value 0 at the end.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable2

object AnimateGestureSwipeLeftSamsung : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		animator.setDuration(100L)
		animator.alpha(1f)
		animator.setInterpolator(AccelerateInterpolator())

		// Both fields point at the view's one animator; the last duration set, 700 ms, governs the
		// fade as well as the slide.
		val slideAnimator = view.animate()
		slideAnimator.setDuration(700L)
		slideAnimator.translationXBy(-600f)
		slideAnimator.setInterpolator(AccelerateInterpolator())
		slideAnimator.withEndAction(AnimatorRunnable2(slideAnimator, 0))
	}
}
