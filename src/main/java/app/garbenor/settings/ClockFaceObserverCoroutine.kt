/*
 * Watches the provider's clock face layouts and applies the first face of each non-empty emission
 * to the provider and its binding: background, wallpaper, time and date text, launcher and status
 * views, and the signal update job. It then sets the provider's visibility, releasing it for a
 * disabled face, refreshes the callback and schedules or cancels the timed wallpaper clear. Last,
 * it rebuilds the widget container on a 4x4 occupancy grid that it shares with the provider
 * through slotOccupied. Grid widgets go at their stored start cell. In snap-grid mode, free-form
 * widgets near grid lines snap to a free block found by maxPositions; all other free-form widgets
 * keep their stored pixel position. WidgetUtils maps a widget's layout type to the cells it
 * covers.
 */
package app.garbenor.settings

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import app.ijp.clockface_moto_razr.db.model.ClockFace
import app.ijp.clockface_moto_razr.db.model.MiniWidget
import grid.GridUtils
import kotlinx.coroutines.launch
import launcher.CellSpaceType
import options.ClockFaceOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Pending wallpaper clears, posted with the provider as token so each provider has at most one.
private val wallpaperClearHandler = Handler(Looper.getMainLooper())

fun observeClockFace(provider: ZFlip5ClockFaceProvider) {
    // Each emission rebuilds state from the first list entry only; an empty list leaves the
    // provider and every view untouched.
    provider.viewModel.clockFaceLayouts.observe(provider.lifecycle, Observer<List<ClockFace>> { clockFaceList ->
        if (clockFaceList.isNotEmpty()) {
            val clockFace = clockFaceList.first()
            // Stored first so the visibility check further down reads the face from this same
            // emission.
            provider.clockFace = clockFace

            if (clockFace.isEnabled) {
                // Background color
                provider.binding?.backgroundView?.setBackgroundColor(clockFaceList.first().backgroundColor)

                // Snap grid mode for free form widgets
                provider.isFirstLoad = clockFace.widgetMode == "SNAPGRID"

                // Notification Visibility
                provider.isPlaying = clockFace.notificationEnabled
                // The snap grid view follows notificationEnabled, the flag also stored in
                // isPlaying; widgetMode plays no part in it.
                if (clockFace.notificationEnabled) {
                    provider.binding?.snapGridView?.visibility = View.VISIBLE
                } else {
                    provider.binding?.snapGridView?.visibility = View.GONE
                }

                // Apply random wallpaper from wallpaperCombo
                val paperList = clockFace.wallpaperCombo
                // A null combo leaves the current wallpaper alone, while an empty one clears it;
                // with three entries, index 0, 1 or 2 is picked at random on each emission.
                if (paperList != null) {
                    val random = if (paperList.isNotEmpty()) paperList.indices.random() else -1
                    if (random >= 0) {
                        provider.showWallpaper(paperList[random % paperList.size])
                    } else {
                        provider.showWallpaper(null)
                    }
                }

                // One instant feeds both the time and date text so they cannot straddle a minute
                // change.
                val currentTime = Date()

                // Only 0 (12-hour) and 1 (24-hour) replace the format; any other value keeps the
                // format set by an earlier emission.
                when (clockFace.timeFormat) {
                    0 -> provider.timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
                    1 -> provider.timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                }

                val formattedTime = provider.timeFormat?.format(currentTime).toString()
                // Weekday abbreviation, two-digit day and full month name, in the default locale.
                val currentDate = SimpleDateFormat("EEE, dd MMMM").format(currentTime)

                provider.binding?.timeText?.text = formattedTime
                provider.binding?.dateView?.text = currentDate

                // Show App Launcher
                when (clockFace.layoutID) {
                    // 0 hides both launchers, 1 shows only the full one, 2 only the mini one;
                    // other values leave visibility as it was, and attaching happens only when a
                    // binding exists.
                    0 -> {
                        provider.binding?.let {
                            it.appLauncherView.visibility = View.GONE
                            it.miniAppLauncherView.visibility = View.GONE
                        }
                    }
                    1 -> {
                        provider.binding?.let {
                            it.appLauncherView.visibility = View.VISIBLE
                            it.miniAppLauncherView.visibility = View.GONE
                            provider.attachAppLauncher()
                        }
                    }
                    2 -> {
                        provider.binding?.let {
                            it.appLauncherView.visibility = View.GONE
                            it.miniAppLauncherView.visibility = View.VISIBLE
                            provider.attachMiniAppLauncher()
                        }
                    }
                }

                if (clockFace.showSignalMeter) {
                    provider.useVideoClock = true

                    // Cancelling before relaunching keeps at most one stored signal job per
                    // provider across repeated emissions.
                    provider.updateJob?.cancel()
                    provider.updateJob = provider.lifecycleOwnerHolder.launch {
                        // Reads signal strength
                        provider.updateSignalStrength()
                    }
                } else {
                    provider.useVideoClock = false
                    // Turning the meter off also cancels the job, so no update keeps running after
                    // the setting is gone.
                    provider.updateJob?.cancel()

                    provider.binding?.signalStrengthView?.visibility = View.GONE
                    provider.binding?.signalIconView?.visibility = View.GONE
                }

                provider.binding?.batteryMeterView?.visibility =
                    if (clockFace.showBatteryPercentage) View.VISIBLE else View.GONE
                provider.binding?.statusBarView?.visibility =
                    if (clockFace.statusBarVisibility) View.VISIBLE else View.GONE

                // Tint status icons
                provider.binding?.signalStrengthView?.setColor(clockFace.textColor)
                // Icons are tinted with textColor on every emission, whether or not they are
                // currently visible.
                provider.binding?.signalIconView?.setColorFilter(clockFace.textColor)
                provider.binding?.batteryMeterView?.setColor(clockFace.textColor)
                provider.binding?.batteryMeterView?.setChargingColor(clockFace.textColor)
            }

            // This runs for disabled faces too; a disabled face yields isVisible false and
            // release() before the refresh.
            provider.isVisible = provider.clockFace != null && provider.clockFace!!.isEnabled
            if (!provider.isVisible) {
                provider.release()
            }

            // The refresh comes after visibility and release but before the wallpaper timer and
            // widget rebuild.
            provider.callback.refresh()

            // Set clock face timeout
            val timeout = (ClockFaceOptions.timeoutSeconds[clockFace.clockFaceTimeout] as Number).toLong() * 1000
            // Cleared unconditionally, so switching the option off also drops a clear scheduled by
            // an earlier emission.
            wallpaperClearHandler.removeCallbacksAndMessages(provider)
            if (clockFace.isRemoveWallpaperAfterTimeoutEnabled) {
                // The deadline is on the uptime clock, which pauses in deep sleep, so in wall time
                // the clear can arrive later.
                wallpaperClearHandler.postAtTime({ provider.showWallpaper(null) }, provider, SystemClock.uptimeMillis() + timeout)
            }

            // CLOCK FACE LAYOUT
            if (!clockFace.complications.isNullOrEmpty()) {
                val layouts = clockFace.complications
                // All widget work needs a binding; without one, this branch neither clears the
                // container nor resets slotOccupied.
                provider.binding?.widgetContainer?.apply {
                    removeAllViews()
                    // Outer list is rows, inner arrays are columns, matching the "<row><column>"
                    // cell ids.
                    val usedCells = mutableListOf(Array(4) { false }, Array(4) { false }, Array(4) { false }, Array(4) { false })
                    // Same list object, so each cell marked in usedCells below is seen at once
                    // through slotOccupied by later free-form checks.
                    provider.slotOccupied = usedCells // reset grid occupancy
                    // Widgets are handled one at a time in comparator order, so that order decides
                    // which widget claims a contested cell first.
                    val widgets = layouts?.sortedWith(FreeFormComparator<MiniWidget>())
                    widgets?.forEach { widget ->
                        val layoutType = WidgetUtils.parseLayoutType(widget.type)
                        // The view may be null; a grid widget still marks its cells, while a
                        // free-form one is then not added at all.
                        val view = provider.widgetViewFactory.invoke(widget.appWidgetId, layoutType, provider.viewSize, true)
                        if (!widget.flagFreeFormWidget) {
                            val cells = WidgetUtils.getComplicationCellIds(widget)
                            if (view != null) {
                                // Grid widgets go at their stored startIndex with no occupancy
                                // check, and their cells are marked even if already taken.
                                provider.placeView(this, widget.startIndex, view, provider.viewSize.first, provider.viewSize.second)
                            }
                            cells.forEach { coordinate ->
                                val row = coordinate[0].toString().toInt()
                                val col = coordinate[1].toString().toInt()
                                usedCells[row][col] = true
                            }
                        } else {
                            // isFirstLoad holds widgetMode == "SNAPGRID"; outside that mode
                            // free-form widgets keep their stored coordinates.
                            if (provider.isFirstLoad) {
                                val snapThreshold = 0.25f // 25% of view dimensions
                                val snapSensitivity = 0.3f // 30% sensitivity
                                val canPositionX = provider.viewSize.first.toFloat() // view width and height
                                val canPositionY = provider.viewSize.second.toFloat()
                                // With a view width of 400: 0.25 * 400 * 0.3 = 30, so x counts as
                                // near a line in [0,30], [100,130], [200,230] or [300,330].
                                val thresholdX = snapThreshold * canPositionX * snapSensitivity
                                val thresholdY = snapThreshold * canPositionY * snapSensitivity
                                // An axis is near a line when the position lies within the
                                // threshold just after 0, 25, 50 or 75 percent of the view size.
                                val isNearLineX = (0f <= widget.positionX && widget.positionX <= thresholdX) ||
                                        (widget.positionX <= thresholdX + 0.25f * canPositionX && 0.25f * canPositionX <= widget.positionX) ||
                                        (widget.positionX <= thresholdX + 0.50f * canPositionX && 0.50f * canPositionX <= widget.positionX) ||
                                        (widget.positionX <= thresholdX + 0.75f * canPositionX && 0.75f * canPositionX <= widget.positionX)
                                val isNearLineY = (0f <= widget.positionY && widget.positionY <= thresholdY) ||
                                        (widget.positionY <= thresholdY + 0.25f * canPositionY && 0.25f * canPositionY <= widget.positionY) ||
                                        (widget.positionY <= thresholdY + 0.50f * canPositionY && 0.50f * canPositionY <= widget.positionY) ||
                                        (widget.positionY <= thresholdY + 0.75f * canPositionY && 0.75f * canPositionY <= widget.positionY)

                                // Both axes must be near a line; a widget near only one keeps its
                                // stored position.
                                if (isNearLineX && isNearLineY) {
                                    // Widget is near grid lines
                                    val widgetCenterX = widget.positionX
                                    val widgetCenterY = widget.positionY
                                    // Cells are chosen from the container's own width and height,
                                    // not viewSize, and the first matching branch wins: with width
                                    // 400, x=100 gives column 0, x=110 gives 1, x=350 gives 3.
                                    val gridLineMultiplierX = width * 0.25
                                    val gridLineMultiplierY = height * 0.25
                                    val gridCellX = when {
                                        0f <= widgetCenterX && widgetCenterX <= gridLineMultiplierX.toFloat() -> 0
                                        widgetCenterX <= (width * 0.5).toFloat() && gridLineMultiplierX.toFloat() <= widgetCenterX -> 1
                                        widgetCenterX <= (width * 0.75).toFloat() && (width * 0.5).toFloat() <= widgetCenterX -> 2
                                        else -> 3
                                    }
                                    val gridCellY = when {
                                        0f <= widgetCenterY && widgetCenterY <= gridLineMultiplierY.toFloat() -> 0
                                        widgetCenterY <= (height * 0.5).toFloat() && gridLineMultiplierY.toFloat() <= widgetCenterY -> 1
                                        widgetCenterY <= (height * 0.75).toFloat() && (height * 0.5).toFloat() <= widgetCenterY -> 2
                                        else -> 3
                                    }
                                    // (row, column)
                                    val gridCell = Pair(gridCellY, gridCellX)
                                    // Ordinals 0 and 1 need one free cell; ordinal n from 2 asks
                                    // for (n-1)%4+1 columns by (n-1)/4+1 rows, e.g. 6 gives 2x2
                                    // and 9 gives 1x3; other ordinals find no cells.
                                    val cellIds2d = when (layoutType.ordinal) {
                                        0, 1 -> {
                                            // types fit into a single cell
                                            if (provider.isCellFree(gridCellY, gridCellX)) {
                                                listOf(gridCell)
                                            } else {
                                                listOf()
                                            }
                                        }
                                        2 -> maxPositions(2, 1, provider, gridCellY, gridCellX, gridCell)
                                        3 -> maxPositions(3, 1, provider, gridCellY, gridCellX, gridCell)
                                        4 -> maxPositions(4, 1, provider, gridCellY, gridCellX, gridCell)
                                        5 -> maxPositions(1, 2, provider, gridCellY, gridCellX, gridCell)
                                        6 -> maxPositions(2, 2, provider, gridCellY, gridCellX, gridCell)
                                        7 -> maxPositions(3, 2, provider, gridCellY, gridCellX, gridCell)
                                        8 -> maxPositions(4, 2, provider, gridCellY, gridCellX, gridCell)
                                        9 -> maxPositions(1, 3, provider, gridCellY, gridCellX, gridCell)
                                        10 -> maxPositions(2, 3, provider, gridCellY, gridCellX, gridCell)
                                        11 -> maxPositions(3, 3, provider, gridCellY, gridCellX, gridCell)
                                        12 -> maxPositions(4, 3, provider, gridCellY, gridCellX, gridCell)
                                        13 -> maxPositions(1, 4, provider, gridCellY, gridCellX, gridCell)
                                        14 -> maxPositions(2, 4, provider, gridCellY, gridCellX, gridCell)
                                        15 -> maxPositions(3, 4, provider, gridCellY, gridCellX, gridCell)
                                        16 -> maxPositions(4, 4, provider, gridCellY, gridCellX, gridCell)
                                        else -> listOf()
                                    }
                                    if (cellIds2d.isNotEmpty()) {
                                        // The first cell of the found placement becomes the start
                                        // index, e.g. (1, 2) gives "12"; the copy leaves the
                                        // stored widget's startIndex unchanged.
                                        val (yStart, yEnd) = cellIds2d.first()
                                        val string = "$yStart$yEnd"
                                        val widgetCopy = widget.copy(startIndex = string.toString())
                                        val complicationCellIds = WidgetUtils.getComplicationCellIds(widgetCopy)
                                        var isSlotFree = true

                                        // The whole span is checked again against slotOccupied,
                                        // and one taken cell sends the widget to free-form
                                        // placement.
                                        complicationCellIds.forEach { coordinate ->
                                            val row = coordinate[0].toString().toInt()
                                            val col = coordinate[1].toString().toInt()
                                            if (provider.slotOccupied[row][col])
                                                isSlotFree = false
                                        }

                                        if (isSlotFree) {
                                            if (view != null) {
                                                // A snapped widget is placed and sized the same way
                                                // as a grid widget.
                                                provider.placeView(this, widgetCopy.startIndex, view, provider.viewSize.first, provider.viewSize.second)
                                            }
                                            complicationCellIds.forEach { coordinate ->
                                                val row = coordinate[0].toString().toInt()
                                                val col = coordinate[1].toString().toInt()
                                                usedCells[row][col] = true
                                            }
                                        } else {
                                            if (view != null) {
                                                val positionX = widget.positionX
                                                val positionY = widget.positionY
                                                // The tag marks views positioned by pixel rather
                                                // than by cell; x and y are set after the view is
                                                // added.
                                                view.tag = "free_form"
                                                addView(view)
                                                view.x = positionX
                                                view.y = positionY
                                            }
                                        }
                                    } else {
                                        // No free block covers the target cell.
                                        if (view != null) {
                                            val positionX = widget.positionX
                                            val positionY = widget.positionY
                                            view.tag = "free_form"
                                            addView(view)
                                            view.x = positionX
                                            view.y = positionY
                                        }
                                    }
                                } else {
                                    // Not near a grid line on both axes.
                                    if (view != null) {
                                        val positionX = widget.positionX
                                        val positionY = widget.positionY
                                        view.tag = "free_form"
                                        addView(view)
                                        view.x = positionX
                                        view.y = positionY
                                    }
                                }
                            } else {
                                // Outside snap-grid mode, free-form widgets always land at their
                                // stored pixel position.
                                if (view != null) {
                                    val positionX = widget.positionX
                                    val positionY = widget.positionY
                                    view.tag = "free_form"
                                    addView(view)
                                    view.x = positionX
                                    view.y = positionY
                                }
                            }
                        }
                    }
                }
            } else {
                provider.binding?.widgetContainer?.removeAllViews()
                // With no complications, a fresh all-free grid replaces the old occupancy, so
                // nothing stale carries into the next emission.
                provider.slotOccupied = mutableListOf(Array(4) { false }, Array(4) { false }, Array(4) { false }, Array(4) { false }) // reset grid occupancy
            }
        }
    })
}

// First placement of a spanX x spanY block that covers the target cell and only uses free cells
private fun maxPositions(
    spanX: Int,
    spanY: Int,
    provider: ZFlip5ClockFaceProvider,
    row: Int,
    col: Int,
    gridCell: Pair<Int, Int>
): List<Pair<Int, Int>> {
    // The target cell must itself be free before any block is searched.
    if (!provider.isCellFree(row, col)) {
        return listOf()
    }
    // Placements are lists of (row, column) pairs, and a placement is kept only when it contains
    // the target cell.
    val placements = GridUtils.blockPlacements(spanX, spanY).filter { it.contains(gridCell) }
    val freePlacements = placements.filter { placement ->
        placement.all { cell -> provider.isCellFree(cell.first, cell.second) }
    }
    // Returns the first fully free placement in GridUtils order, copied to a new list; an empty
    // list means no block fits.
    return if (freePlacements.isNotEmpty()) {
        freePlacements[0].toMutableList()
    } else {
        listOf()
    }
}

// The app's parts of widget.complication.WidgetUtils (which stays out of the build), as this file
// calls them.
private object WidgetUtils {
    // A stored MiniWidget.type; an unknown name is a single cell toggle.
    fun parseLayoutType(type: String): CellSpaceType =
        CellSpaceType.entries.firstOrNull { it.name == type } ?: CellSpaceType.SINGLE_CELL_TOGGLE

    // The "<row><column>" cells a widget covers from its start cell: ordinal n from 1 spans
    // ((n-1)%4+1) columns by ((n-1)/4+1) rows, as in maxPositions.
    fun getComplicationCellIds(widget: MiniWidget): List<String> {
        val ordinal = parseLayoutType(widget.type).ordinal
        // Ordinals 0 and 1 both give 1x1; e.g. ordinal 7 gives 6 % 4 + 1 = 3 columns and 6 / 4 + 1
        // = 2 rows.
        val cols = if (ordinal == 0) 1 else (ordinal - 1) % 4 + 1
        val rows = if (ordinal == 0) 1 else (ordinal - 1) / 4 + 1
        // Char plus Int shifts the digit, so start "12" with a 2x2 span gives "12", "13", "22",
        // "23".
        return (0 until rows).flatMap { r -> (0 until cols).map { c -> "${widget.startIndex[0] + r}${widget.startIndex[1] + c}" } }
    }
}
