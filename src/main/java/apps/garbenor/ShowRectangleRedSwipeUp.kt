/*
 * Fades the image in across 700 ms with acceleration, then runs DelayedActionRunnable with the
 * value 3 placed before the animator.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.settings.DelayedActionRunnable

object ShowRectangleRedSwipeUp : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		if (animator != null) {
			animator.setDuration(700L)
			animator.alpha(1f)
			animator.setInterpolator(AccelerateInterpolator())
			animator.withEndAction(DelayedActionRunnable(3, animator))
		}
	}
}
