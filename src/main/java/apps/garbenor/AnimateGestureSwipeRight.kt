/*
 * Makes the image opaque and slides it 600 px to the right, then runs FadeOutRunnable with the
 * value 1 when the slide is over.
 */
package apps.garbenor

import android.widget.ImageView
import android.view.animation.AccelerateInterpolator
import app.garbenor.ui.FadeOutRunnable

object AnimateGestureSwipeRight : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		val animator = view.animate()
		animator.setDuration(100L)
		animator.alpha(1f)
		animator.setInterpolator(AccelerateInterpolator())

		// Both calls return the view's single animator, so the 100 ms set above is replaced by 700
		// ms for both changes.
		val slideAnimator = view.animate()
		slideAnimator.setDuration(700L)
		slideAnimator.translationXBy(600f)
		slideAnimator.setInterpolator(AccelerateInterpolator())
		slideAnimator.withEndAction(FadeOutRunnable(slideAnimator, 1))
	}
}
