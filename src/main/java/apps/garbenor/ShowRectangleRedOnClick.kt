/*
 * Fades the image to full opacity over 500 ms, speeding up as it goes, then hands the animator and
 * 0 to AnimatorRunnable2.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable2

object ShowRectangleRedOnClick : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		if (animator != null) {
			animator.setDuration(500L)
			animator.alpha(1f)
			animator.setInterpolator(AccelerateInterpolator())
			animator.withEndAction(AnimatorRunnable2(animator, 0))
		}
	}
}
