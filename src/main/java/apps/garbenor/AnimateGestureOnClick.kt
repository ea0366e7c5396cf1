/*
 * Fades the image in over 500 ms on an accelerating curve, then hands the same animator and the
 * value 0 to SlowFadeOutRunnable once the fade ends.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.SlowFadeOutRunnable

object AnimateGestureOnClick : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		animator.setDuration(500L)
		animator.alpha(1f)
		animator.setInterpolator(AccelerateInterpolator())
		animator.withEndAction(SlowFadeOutRunnable(animator, 0))
	}
}
