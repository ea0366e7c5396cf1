/*
 * Brings the image to full opacity in 700 ms, speeding up as it goes, and passes the animator and
 * 0 to AnimatorRunnable2.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable2

object ShowRectangleGreenSwipeUpSamsung : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		if (animator != null) {
			animator.setDuration(700L)
			animator.alpha(1f)
			animator.setInterpolator(AccelerateInterpolator())
			animator.withEndAction(AnimatorRunnable2(animator, 0))
		}
	}
}
