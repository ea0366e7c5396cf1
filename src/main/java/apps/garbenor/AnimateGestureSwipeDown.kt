/*
 * Makes the image opaque and slides it 300 px further down, then runs AnimatorRunnable with the
 * value 0 when the slide ends.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable

object AnimateGestureSwipeDown : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animate1 = view.animate()
		animate1.setDuration(100L)
		animate1.alpha(1f)
		animate1.setInterpolator(AccelerateInterpolator())

		// view.animate() returns the same animator as above, so this 700 ms duration also times
		// the alpha change queued earlier.
		val animate2 = view.animate()
		animate2.setDuration(700L)
		animate2.translationYBy(300f)
		animate2.setInterpolator(AccelerateInterpolator())
		animate2.withEndAction(AnimatorRunnable(animate2, 0))
	}
}
