/*
 * Draws one signal reading on the fragment's canvas views and its dialog's: a sentinel swaps the
 * bars for an icon, and any other value shows the bars at a percentage.
 */
package app.branoro.parent

import android.view.View
import apps.garbenor.R

// -1 and -10 replace the signal bars with an icon; other values are bar levels 0..4
fun SignalLevelViewUpdater(
    it: Int,
    fragment: DesignerFragment,
    signalLevel: Int
) {
    // Only the first argument picks the branch, and the third gives the level, so a caller that
    // passes 3 twice reaches the else branch and gets 75%.
    when (it) {
        -1 -> {
            fragment.binding?.canvasViews?.signalView?.visibility = View.GONE
            fragment.dialogBinding?.canvasViews?.signalView?.visibility = View.GONE
            fragment.binding?.canvasViews?.icon?.visibility = View.VISIBLE
            fragment.binding?.canvasViews?.icon?.setImageResource(R.drawable.airplanemode_active)
            fragment.dialogBinding?.canvasViews?.icon?.visibility = View.VISIBLE
            fragment.dialogBinding?.canvasViews?.icon?.setImageResource(R.drawable.airplanemode_active)
        }

        -10 -> {
            fragment.binding?.canvasViews?.signalView?.visibility = View.GONE
            fragment.dialogBinding?.canvasViews?.signalView?.visibility = View.GONE
            fragment.binding?.canvasViews?.icon?.visibility = View.VISIBLE
            fragment.binding?.canvasViews?.icon?.setImageResource(R.drawable.ic_default_no_network)
            fragment.dialogBinding?.canvasViews?.icon?.visibility = View.VISIBLE
            fragment.dialogBinding?.canvasViews?.icon?.setImageResource(R.drawable.ic_default_no_network)
        }

        else -> {
            // Levels map to 25% steps, so 2 becomes 50; any value outside 0..4, such as 7 or -3,
            // becomes 0 while the bars stay visible.
            val percentage = when (signalLevel) {
                0 -> 0
                1 -> 25
                2 -> 50
                3 -> 75
                4 -> 100
                else -> 0
            }
            // Each branch sets both visibilities, so whichever of the icon or the bars was shown
            // last gets hidden.
            fragment.binding?.canvasViews?.signalView?.visibility = View.VISIBLE
            fragment.binding?.canvasViews?.icon?.visibility = View.GONE
            fragment.binding?.canvasViews?.signalView?.setSignalLevel(percentage)
            fragment.dialogBinding?.canvasViews?.signalView?.visibility = View.VISIBLE
            fragment.dialogBinding?.canvasViews?.icon?.visibility = View.GONE
            fragment.dialogBinding?.canvasViews?.signalView?.setSignalLevel(percentage)
        }
    }
}
