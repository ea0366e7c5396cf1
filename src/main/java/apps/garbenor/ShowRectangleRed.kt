/*
 * Fades the image in over 700 ms on an accelerating curve, then runs DelayedActionRunnable, which
 * takes the value 3 ahead of the animator.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.settings.DelayedActionRunnable

object ShowRectangleRed : (ImageView) -> Unit {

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
