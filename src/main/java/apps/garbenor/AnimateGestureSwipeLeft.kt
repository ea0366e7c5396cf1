/*
 * Makes the image opaque while moving it 600 px to the left, then runs AnimatorRunnable2 with the
 * value 0 after the motion completes.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable2

object AnimateGestureSwipeLeft : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		animator.setDuration(100L)
		animator.alpha(1f)
		animator.setInterpolator(AccelerateInterpolator())

		// A second animate() call gives back the same object, so the alpha and the slide both run
		// with the 700 ms timing.
		val slideAnimator = view.animate()
		slideAnimator.setDuration(700L)
		slideAnimator.translationXBy(-600f)
		slideAnimator.setInterpolator(AccelerateInterpolator())
		slideAnimator.withEndAction(AnimatorRunnable2(slideAnimator, 0))
	}
}
