/*
 * Brings the image to full opacity in 100 ms, speeding up as it goes, with no end action.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator

object AnimateGestureOnClickHold : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		animator.setDuration(100L)
		animator.alpha(1f)
		animator.setInterpolator(AccelerateInterpolator())
	}
}
