/*
 * Drops the image's alpha to zero instantly, with no animation involved.
 */
package apps.garbenor

import android.widget.ImageView

object HideRectangleRedSamsung : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		view.alpha = 0f
	}
}
