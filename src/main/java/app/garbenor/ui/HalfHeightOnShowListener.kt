/*
 * Works like FullHeightOnShowListener but without the height call: on show it passes
 * STATE_EXPANDED to K and sets u0 false, leaving the sheet height untouched.
 */
package app.garbenor.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import apps.garbenor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HalfHeightOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val sheet = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.K(BottomSheetBehavior.STATE_EXPANDED)
            behavior.u0 = false
        }
    }
}
