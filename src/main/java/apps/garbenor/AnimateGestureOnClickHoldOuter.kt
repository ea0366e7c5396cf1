/*
 * Shrinks the image to 80 percent on both axes over 200 ms, speeding up as it goes, then passes
 * the animator and the value 1 to AnimatorRunnable.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.AnimatorRunnable

object AnimateGestureOnClickHoldOuter : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		animator.setDuration(200L)
		animator.scaleX(0.8f)
		animator.scaleY(0.8f)
		animator.setInterpolator(AccelerateInterpolator())
		animator.withEndAction(AnimatorRunnable(animator, 1))
	}
}
