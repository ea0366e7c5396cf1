/*
 * When a BottomSheetDialog is shown, finds its design_bottom_sheet container and configures that
 * sheet's behavior: STATE_EXPANDED is passed to K, u0 is set false, and the screen height in
 * pixels is passed to J.
 */
package app.garbenor.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import apps.garbenor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FullHeightOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val sheet = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.K(BottomSheetBehavior.STATE_EXPANDED)
            behavior.u0 = false
            behavior.J(it.resources.displayMetrics.heightPixels)
        }
    }
}
