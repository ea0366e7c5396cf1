/*
 * Makes the image fully transparent immediately; it still keeps its layout space.
 */
package apps.garbenor

import android.widget.ImageView

object HideImg : (ImageView) -> Unit {

	override fun invoke(view: ImageView) {
		view.alpha = 0f
	}
}
