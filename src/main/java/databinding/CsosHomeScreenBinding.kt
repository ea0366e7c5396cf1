package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import apps.garbenor.R
import eo.view.batterymeter.BatteryMeterView
import eo.view.signalstrength.SignalStrengthView

/**
 * View binding for layout csos_home_screen_z_flip_5: the Z Flip 5 cover preview with its 4x4 grid,
 * included as csosHomeScreenHost / csosHomescreenInDialog. The listeners call the same views by
 * the names of the fragment's larger shape (canvasViews): those are the second block.
 */
class CsosHomeScreenBinding private constructor(val homeScreenRoot: FrameLayout) {
    val root: FrameLayout get() = homeScreenRoot
    val llRow1: LinearLayout = homeScreenRoot.findViewById(R.id.llRow1)
    val llRow2: LinearLayout = homeScreenRoot.findViewById(R.id.llRow2)
    val llRow3: LinearLayout = homeScreenRoot.findViewById(R.id.llRow3)
    val llRow4: LinearLayout = homeScreenRoot.findViewById(R.id.llRow4)
    val csosPreview: LinearLayout = homeScreenRoot.findViewById(R.id.csosPreview)
    val miniWidgetContainer: FrameLayout = homeScreenRoot.findViewById(R.id.miniWidgetContainer)
    val statusRow: LinearLayout = homeScreenRoot.findViewById(R.id.statusRow)
    val appLauncherFrame: FrameLayout = homeScreenRoot.findViewById(R.id.appLauncherFrame)
    val notificationContainerHost: FrameLayout = homeScreenRoot.findViewById(R.id.notificationContainerHost)
    val lowerPanel: FrameLayout = homeScreenRoot.findViewById(R.id.lowerPanel)
    val txtTime: TextView = homeScreenRoot.findViewById(R.id.txtTime)
    val extraIcon: ImageView = homeScreenRoot.findViewById(R.id.extraIcon)
    val signalStrength: SignalStrengthView = homeScreenRoot.findViewById(R.id.signalStrength)
    val networkStatusIcon: ImageView = homeScreenRoot.findViewById(R.id.networkStatusIcon)
    val batteryMeterView: BatteryMeterView = homeScreenRoot.findViewById(R.id.batteryMeterView)

    val backgroundView: View get() = homeScreenRoot
    val complicationHost: FrameLayout get() = miniWidgetContainer
    val cellContainer: FrameLayout get() = miniWidgetContainer
    val timeText: TextView get() = txtTime
    val appLauncherContainer: FrameLayout get() = appLauncherFrame
    val miniAppLauncherContainer: FrameLayout get() = notificationContainerHost
    val signalStrengthView: SignalStrengthView get() = signalStrength
    val wallpaperImage: ImageView get() = networkStatusIcon
    val batteryView: BatteryMeterView get() = batteryMeterView
    val gridView: View get() = statusRow
    val rowContainer: FrameLayout get() = miniWidgetContainer
    val canvasView: LinearLayout get() = csosPreview
    val signalView: SignalStrengthView get() = signalStrength
    val icon: ImageView get() = networkStatusIcon

    companion object {
        @JvmStatic
        fun bind(view: View) = CsosHomeScreenBinding(view as FrameLayout)
    }
}
