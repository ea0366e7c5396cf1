/*
 * Switches the fragment's canvas views, and its dialog's, to an airplane-mode icon with the signal
 * bars hidden; a null binding is simply skipped.
 */
package app.branoro.parent

import android.view.View
import apps.garbenor.R

fun AirplaneModeViewUpdater(fragment: DesignerFragment){
    fragment.binding?.canvasViews?.icon?.visibility = View.VISIBLE
    fragment.binding?.canvasViews?.icon?.setImageResource(R.drawable.airplanemode_active)
    fragment.binding?.canvasViews?.signalView?.visibility = View.GONE
    fragment.dialogBinding?.canvasViews?.icon?.visibility = View.VISIBLE
    fragment.dialogBinding?.canvasViews?.icon?.setImageResource(R.drawable.airplanemode_active)
    fragment.dialogBinding?.canvasViews?.signalView?.visibility = View.GONE
}
