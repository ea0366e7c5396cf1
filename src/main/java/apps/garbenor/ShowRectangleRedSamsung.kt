/*
 * Raises the image to full opacity across 700 ms with acceleration, then runs AnimatorRunnable2
 * with the value 0 when the fade completes.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable2

object ShowRectangleRedSamsung : (ImageView) -> Unit {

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
