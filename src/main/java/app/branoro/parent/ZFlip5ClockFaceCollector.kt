/*
 * Applies each emitted ClockFace to the host fragment's views and state. The background colour,
 * notification panel, complications, grid visibility and applyClockFace run on every non-null
 * emission. The toggle, time format, launcher layout, signal polling, battery view and text
 * colours are set only when the face differs from host.clockFace or no face was stored yet. The
 * face is stored on the host last, so the next emission is compared against it.
 */
package app.branoro.parent

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import clockviews.ClockWidgetBinding
import app.ijp.clockface_moto_razr.db.model.ClockFace

import util.DrawableUtils
import grid.GridUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Holds no state of its own and writes directly into the host; timeFormatSdp formats only the date
 * text, while the time pattern is chosen per face.
 */
class ZFlip5ClockFaceCollector(
    private val host: ZFlip5ParentContainerFragment,
    private val timeFormatSdp: SimpleDateFormat
) {

    suspend fun emit(clockFaceValue: ClockFace?) {
        // A null emission leaves every view and host field untouched.
        clockFaceValue?.let { pref ->
            host.binding?.canvasViews?.backgroundView?.setBackgroundColor(pref.backgroundColor)

            // GONE also removes the lower panel from layout, so the space it used is freed.
            if (pref.notificationEnabled) {
                host.binding?.canvasViews?.lowerPanel?.visibility = View.VISIBLE
            } else {
                host.binding?.canvasViews?.lowerPanel?.visibility = View.GONE
            }
            // The dialog canvas gets the same background even when the main binding is null.
            host.dialogBinding?.canvasViews?.backgroundView?.setBackgroundColor(pref.backgroundColor)
            // The full face is only re-applied when there was no previous face or it differs
            val clockFaceChanged = if (host.clockFace != null) {
                !DrawableUtils.isSameFace(
                    host.clockFace!!,
                    pref
                )
            } else {
                true
            }
            if (clockFaceChanged) {
                host.binding?.toggle?.isChecked = pref.isEnabled
                // Raised before the layout branches below change which launcher containers are
                // visible.
                host.isAwaitingLayout = true
                host.binding?.canvasViews?.backgroundView?.setBackgroundColor(pref.backgroundColor)
                // A value of 0 selects the 12-hour pattern and 1 the 24-hour one, so 14:05 shows
                // as 02:05 or 14:05; any other value keeps the previous host.timeFormat.
                when (pref.timeFormat) {
                    0 -> host.timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
                    1 -> host.timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                }
                host.timeText = host.timeFormat?.format(Date()).toString()
                val date = Date()
                host.dateText = timeFormatSdp.format(date).toString()
                host.binding?.canvasViews?.timeText?.text = host.timeText
                // The layout IDs work as follows: 0 hides both containers, 1 shows the full
                // launcher, 2 shows the mini launcher, 3 shows a mini clock with the date, 4 shows
                // a mini clock without it, and 5 shows an empty mini container. Other values leave
                // visibility unchanged.
                when (pref.layoutID) {
                    0 -> {
                        host.binding?.canvasViews?.appLauncherContainer?.visibility = View.GONE
                        host.binding?.canvasViews?.miniAppLauncherContainer?.visibility = View.GONE
                    }

                    1 -> {
                        host.binding?.canvasViews?.appLauncherContainer?.visibility = View.VISIBLE
                        host.binding?.canvasViews?.miniAppLauncherContainer?.visibility = View.GONE
                        host.binding?.canvasViews?.appLauncherContainer?.let {
                            host.showAppLauncher(it)
                        }
                    }

                    2 -> {
                        host.binding?.canvasViews?.appLauncherContainer?.visibility = View.GONE
                        host.binding?.canvasViews?.miniAppLauncherContainer?.visibility =
                            View.VISIBLE
                        host.binding?.canvasViews?.miniAppLauncherContainer?.let {
                            host.showMiniAppLauncher(it)
                        }
                    }

                    3 -> {
                        host.binding?.let { binding ->
                            binding.canvasViews.appLauncherContainer.visibility = View.GONE
                            val container = binding.canvasViews.miniAppLauncherContainer
                            container.visibility = View.VISIBLE
                            // Clearing first keeps repeated changes of face from stacking several
                            // clocks in the container.
                            container.removeAllViews()
                            // Inflated without a parent, so the root is attached only by the
                            // addView call below.
                            val miniClock = ClockWidgetBinding.inflate(host.layoutInflater)
                            // The texts are those computed above; they reflect the moment the face
                            // was applied and are not refreshed here.
                            miniClock.txtTime.text = host.timeText
                            miniClock.txtDate.text = host.dateText
                            container.addView(miniClock.root)
                        }
                    }

                    4 -> {
                        host.binding?.let { binding ->
                            val canvasViews = binding.canvasViews
                            canvasViews?.appLauncherContainer?.visibility = View.GONE
                            canvasViews?.miniAppLauncherContainer?.visibility =
                                View.VISIBLE
                            canvasViews?.miniAppLauncherContainer?.removeAllViews()
                            val miniClock = ClockWidgetBinding.inflate(host.layoutInflater)
                            miniClock.txtTime.text = host.timeText
                            // Layout 4 differs from 3 only in hiding the date row.
                            miniClock.dateContainer.visibility = View.GONE
                            canvasViews?.miniAppLauncherContainer?.addView(miniClock.root)
                        }
                    }

                    5 -> {
                        host.binding?.canvasViews?.appLauncherContainer?.visibility = View.GONE
                        host.binding?.canvasViews?.miniAppLauncherContainer?.visibility =
                            View.VISIBLE

                        // Layout 5 leaves the mini container visible but empty.
                        host.binding?.canvasViews?.miniAppLauncherContainer?.removeAllViews()

                    }
                }
                // Any earlier polling job is cancelled before a new one starts, so this path never
                // leaves two loops running; launchWhenStarted pauses the block while the lifecycle
                // is below STARTED.
                if (pref.showSignalMeter) {
                    host.shouldRefresh = true
                    host.clockJob?.cancel()
                    host.clockJob = host.lifecycleScope.launchWhenStarted {
                        // Checking shouldRefresh lets the else branch end the loop at its next
                        // pass even apart from cancel; the signal value is refreshed every 30000
                        // ms, that is every 30 seconds.
                        while (host.shouldRefresh && isActive) {
                            host.applySignalPercentage()
                            delay(30000)
                        }
                    }
                } else {
                    host.shouldRefresh = false
                    host.clockJob?.cancel()
                    host.binding?.canvasViews?.signalStrengthView?.visibility = View.GONE
                    // The wallpaper image is hidden together with the signal view whenever the
                    // meter is off.
                    host.binding?.canvasViews?.wallpaperImage?.visibility = View.GONE
                }
                if (pref.showBatteryPercentage) {
                    host.binding?.canvasViews?.batteryView?.visibility = View.VISIBLE
                } else {
                    host.binding?.canvasViews?.batteryView?.visibility = View.GONE
                }
                // A single text colour tints the time, the signal meter and the wallpaper image's
                // colour filter.
                host.binding?.canvasViews?.timeText?.setTextColor(pref.textColor)
                host.binding?.canvasViews?.signalStrengthView?.setColor(pref.textColor)
                host.binding?.canvasViews?.wallpaperImage?.setColorFilter(pref.textColor)
            }
            // This runs even when the face is unchanged, so the cells are cleared and rebuilt on
            // every emission.
            host.binding?.canvasViews?.cellContainer?.removeAllViews()
            // Snapping is on only when widgetMode equals "SNAPGRID" exactly; any other value,
            // including a differently cased one, turns it off.
            host.snapToGrid = pref.widgetMode == "SNAPGRID"
            val complications = pref.complications
            if (!complications.isNullOrEmpty()) {
                if (pref.layoutID == 1) {
                    host.binding?.canvasViews?.cellContainer?.let { container ->
                        host.populateMiniWidgets(container, complications)
                    }
                } else {
                    host.binding?.canvasViews?.cellContainer?.let { container ->
                        host.populateMiniWidgets(container, complications)
                    }
                }
            } else {
                // No complications: every cell of the 4x4 grid is free
                host.cellOccupancy = GridUtils.toGrid(
                    arrayOf(
                        arrayOf(false, false, false, false),
                        arrayOf(false, false, false, false),
                        arrayOf(false, false, false, false),
                        arrayOf(false, false, false, false)
                    )
                )
            }

            // The status bar flag controls the gridView's visibility.
            host.binding?.canvasViews?.gridView?.visibility = if (pref.statusBarVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Runs while host.clockFace still holds the previous face.
            host.applyClockFace(pref)

            // The list and toggle collectors also read this stored face.
            host.clockFace = pref

        }
    }

}
