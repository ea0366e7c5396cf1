/*
 * Hides the image at once by zeroing its alpha; nothing is animated.
 */
package apps.garbenor

import android.widget.ImageView

object HideRectangleRed : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		view.alpha = 0f
	}
}
