/*
 * Makes the image opaque and lifts it 300 px upward, then hands the animator and the value 1 to
 * SlowFadeOutRunnable once it stops.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.SlowFadeOutRunnable

object AnimateGestureSwipeUp : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		animator.setDuration(200L)
		animator.alpha(1f)
		animator.setInterpolator(AccelerateInterpolator())

		// The same animator is returned again, so the 200 ms set above gives way to 700 ms for
		// both the fade and the lift.
		val slideAnimator = view.animate()
		slideAnimator.setDuration(700L)
		slideAnimator.translationYBy(-300f)
		slideAnimator.setInterpolator(AccelerateInterpolator())
		slideAnimator.withEndAction(SlowFadeOutRunnable(slideAnimator, 1))
	}
}
