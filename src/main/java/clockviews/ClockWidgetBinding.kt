package clockviews

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import apps.garbenor.R

/** View binding for layout clock_widget: the mini clock above the Z Flip 5 grid. */
class ClockWidgetBinding private constructor(val root: LinearLayout) {
    val txtTime: TextView = root.findViewById(R.id.txtTime)
    val dateContainer: LinearLayout = root.findViewById(R.id.dateContainer)
    val txtDate: TextView = root.findViewById(R.id.txtDate)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ClockWidgetBinding(inflater.inflate(R.layout.clock_widget, null, false) as LinearLayout)
    }
}
