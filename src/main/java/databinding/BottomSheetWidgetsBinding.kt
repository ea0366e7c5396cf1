package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import apps.garbenor.R

/** View binding for layout bottom_sheet_widgets: the widget size dialog of the Z Flip 5 designer. */
class BottomSheetWidgetsBinding private constructor(val root: LinearLayout) {
    val csosHomescreenInDialog = CsosHomeScreenBinding.bind(root.findViewById(R.id.csosHomescreenInDialog))
    val canvasViews get() = csosHomescreenInDialog
    val switchSnap: CompoundButton = root.findViewById(R.id.switchSnap)
    val txtLabelDragAndDrop: View = root.findViewById(R.id.txtLabelDragAndDrop)
    val rvWidgetSelectionLists: LinearLayout = root.findViewById(R.id.rvWidgetSelectionLists)
    val btnResize: View = root.findViewById(R.id.btnResize)
    val layoutExtendPremiumOnAddWidget: View = root.findViewById(R.id.layoutExtendPremiumOnAddWidget)
    val btnGetPremiumPackFromWidgetDialog: View = root.findViewById(R.id.btnGetPremiumPackFromWidgetDialog)
    // The drop's widget-limit warning is the premium offer of this dialog.
    val limitWarningView: View get() = layoutExtendPremiumOnAddWidget
    val limitWarningText: TextView = root.findViewById(R.id.limitWarningText)
    val cameraHint: View = root.findViewById(R.id.cameraHint)
    val batteryHint: View = root.findViewById(R.id.batteryHint)
    val bottomView: View = root.findViewById(R.id.bottomView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            BottomSheetWidgetsBinding(inflater.inflate(R.layout.bottom_sheet_widgets, null, false) as LinearLayout)
    }
}
