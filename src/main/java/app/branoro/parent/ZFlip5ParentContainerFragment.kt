/*
 * Drives a settings screen that shows a small cover home screen twice, once in the fragment's own
 * layout and once inside a widget-size dialog, and keeps both previews in step with clock, battery
 * and signal data. onViewCreated wires the tabs, buttons and flow collectors, while onResume and
 * onPause start and stop the minute tick receiver, the battery subscription and the one-second
 * signal poll. Widgets are placed on one shared 4x4 occupancy grid (cellOccupancy), which
 * populateMiniWidgets fills and updateCellOccupancy frees, and getCellGroups and
 * findFreeCellGroups decide where a widget of a given size may go. The dialog's size cards are
 * built one at a time: showWidgetPicker seeds the list of sizes, fireNextUnfilledCell asks
 * onCellSpaceChosen for one view, and addCellSpaceView adds that card and asks for the next.
 */
package app.branoro.parent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ijp.clockface_moto_razr.db.model.ClockFace
import app.ijp.clockface_moto_razr.db.model.MiniWidget
import app.garbenor.ui.DrawerController
import app.viewmodel.jobs.MainViewModel
import app.viewmodel.jobs.NetworkStateObserver
import app.ui.listeners.SettingTabForZFlip5Fragment
import appdata.LayoutStateStore
import apps.garbenor.GarbeNorEngine
import apps.garbenor.GarbeNorSettings
import apps.garbenor.R
import clockviews.ClockWidgetBinding
import com.github.pwittchen.rxbattery.library.RxBattery
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import databinding.BottomSheetWidgetsBinding
import databinding.FragmentZFlip5ParentContainerBinding
import grid.GridUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import launcher.AppLauncherAdapter
import launcher.AppLauncherItem
import launcher.CellSpaceType
import widgetutil.MiniWidgetUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/** The listeners' name for this fragment (its larger shape). */
typealias DesignerFragment = ZFlip5ParentContainerFragment

class ZFlip5ParentContainerFragment : Fragment(){

    /**
     * The face last shown. showWidgetPicker reads its complications to tell a new widget from one
     * already placed, and runs applyClockFace with it when the dialog opens.
     */
    var clockFace : ClockFace?=null
    /**
     * Last level from the battery subscription. It is null until the first update, and in that
     * case the dialog meter starts at 0.
     */
    var batteryLevel: Int? = null
    var batterySubscription: Disposable?=null
    var isCharging: Boolean? = null
    /**
     * Must be set before the view is created: onViewCreated reads it with !! and hands the same
     * instance to the tab fragments.
     */
    @JvmField var viewModel: MainViewModel? = null
    var launcherApps: List<AppLauncherItem>? = null
    /**
     * The signal polling coroutine. It is cancelled in onPause and replaced on each onResume.
     */
    var clockJob: Job? = null

    var telephonyManager: TelephonyManager?=null

    /**
     * Built in onViewCreated, registered in onResume and unregistered in onPause.
     */
    var timeTickReceiver: BroadcastReceiver?=null
    /**
     * Pattern for the clock text. When it is null, the tick receiver falls back to a 12-hour
     * "hh:mm" format.
     */
    var timeFormat: SimpleDateFormat? = null
    /**
     * Read in onResume: true starts the signal poll, while false stops it and hides the signal
     * views of both previews.
     */
    var shouldRefresh = true
    var dialogDismissed = false

    var cellSpaceType: CellSpaceType = CellSpaceType.SINGLE_CELL_TOGGLE
    var pendingCells: ArrayList<Any>? = null
    var binding: FragmentZFlip5ParentContainerBinding? = null
    /**
     * Indexed by row, then column, on the 4x4 grid; true where a widget covers the cell. One field
     * serves both previews, so the grid follows whichever container populateMiniWidgets filled
     * last or applyClockFace cleared last.
     */
    var cellOccupancy = arrayListOf<Array<Boolean>>()
    var selectedWidget: MiniWidget? = null
    var appLauncherItems: List<AppLauncherItem> = emptyList()

    var timeText = ""
    var dateText = ""

    /**
     * These default to no-ops until a caller assigns them. onSlotSelected gets the appWidgetId of
     * a tapped widget, onAppLaunched gets the chosen launcher item, and onCellSpaceChosen gets the
     * next size whose card view is wanted.
     */
    var onSlotSelected: (Int) -> Unit = {}
    var onAppLaunched: (AppLauncherItem) -> Unit = {}
    var onCellSpaceChosen: (CellSpaceType) -> Unit = {}
    /**
     * Maps each size type to its host view for the dialog's cards. A type counts as pending while
     * it has no entry here.
     */
    var cellViewMap: HashMap<CellSpaceType, View>? = null
    /**
     * The order in which fireNextUnfilledCell requests card views.
     */
    var cellSpaceTypes: List<CellSpaceType>? = null
    /**
     * The appWidgetId given to showWidgetPicker; it stays -1 until one is given.
     */
    var appWidgetIdToSelect = -1
    var dialogBinding: BottomSheetWidgetsBinding? = null

    /**
     * True while one card view has been requested and addCellSpaceView has not yet answered. It
     * keeps requests to one at a time.
     */
    var isAwaitingLayout = false
    var cellsExhausted = false

    /**
     * Builds the view of a placed widget. Its arguments are the appWidgetId, the size type, the
     * container size and a flag that populateMiniWidgets passes as false.
     */
    var widgetViewFactory: ((Int, CellSpaceType, Pair<Int, Int>, Boolean) -> View)? = null
    var onSelectionCleared: (Int) -> Unit = {}

    var snapEnabled = true
    /**
     * The dialog's card row. It is reassigned to each new sheet, so cards go to the dialog that is
     * showing now.
     */
    var widgetRowContainer: LinearLayout? = null
    /**
     * Level polled from TelephonyManager each second, normally 0 to 4. It is null when no reading
     * is available.
     */
    var signalLevel: Int? = null
    /**
     * Kept so that a new call to showWidgetPicker can dismiss the previous dialog first.
     */
    var widgetDialog: AlertDialog? = null

    // Members the listeners call (the fragment's larger shape, "DesignerFragment").
    val mainViewModel: MainViewModel? get() = viewModel
    // New widgets from the size dialog are grid widgets (not free-form) while this is set.
    @JvmField var editMode = true
    // The snap-to-grid mode of the stored face ("SNAPGRID"), shown by the dialog's switch;
    // snapEnabled is the dialog drop's widget-limit flag (WidgetDragListener).
    var snapToGrid = true
    // The cells a drag over the grid would take, filled while the drag moves.
    var pendingItems: ArrayList<Pair<Int, Int>>? = null
    // The widget limit of the size dialog's drop: the licence of the settings screen hosting this.
    var layoutState: LayoutStateStore? = LayoutStateStore { (activity as? DrawerController)?.properties }
    var signalMonitor: NetworkStateObserver? = null

    /**
     * Frees the cells that a widget of this type covers when anchored at startCell;
     * updateCellOccupancy does the work.
     */
    fun clearCells(startCell: Pair<Int, Int>, type: CellSpaceType) = updateCellOccupancy(startCell, type)

    // Shows the signal bars of the home preview from signalLevel, as applyClockFace does for the dialog.
    fun applySignalPercentage() {
        // Each bar is worth 25, so level 3 gives 75. A null level gives 0, and values outside 0 to
        // 4 are clamped, so -1 also gives 0.
        binding?.csosHomeScreenHost?.signalStrength?.signalLevel = (signalLevel ?: 0).coerceIn(0, 4) * 25
    }

    companion object {
        @JvmField val ZERO_VALUE = 0

        @JvmStatic
        fun hideAllRowChildren(sheetBinding: BottomSheetWidgetsBinding) {
            // Hides every child of the dialog preview's four rows without removing them, so they
            // keep their space in the layout. It has the same effect as hideDialogRows but needs
            // no instance.
            for (row in sheetBinding.csosHomescreenInDialog.let { listOf(it.llRow1, it.llRow2, it.llRow3, it.llRow4) }) {
                row.children.forEach { child -> child.visibility = View.INVISIBLE }
            }
        }
    }

    /**
     * Returns the first block, in GridUtils.blockPlacements order, that is extraCols + 1 cells
     * wide and extraRows + 1 tall, contains startCell and has every cell free. It returns an empty
     * list when the start cell is taken or no such block is free. For a 2x2 request at (1,1) with
     * (0,0) taken, any block that includes (0,0) is rejected even though it contains (1,1).
     */
    fun findFreeCellGroups(startCell: Pair<Int, Int>, extraCols: Int, extraRows: Int): List<Pair<Int, Int>> {
        if (isCellFree(startCell.first, startCell.second)) {
            val candidates = GridUtils.blockPlacements(extraCols + 1, extraRows + 1).filter { it.contains(startCell) }
            val freeGroups = candidates.filter { group -> group.all { isCellFree(it.first, it.second) } }
            return if (freeGroups.isNotEmpty()) freeGroups[0].toMutableList() else arrayListOf()
        }
        return arrayListOf()
    }

    /**
     * Same as hideAllRowChildren, but through safe calls, so a missing host or row is skipped.
     */
    fun hideDialogRows(sheetBinding: BottomSheetWidgetsBinding) {
        val host = sheetBinding.csosHomescreenInDialog
        host?.llRow1?.children?.forEach { child -> child.visibility = View.INVISIBLE }
        host?.llRow2?.children?.forEach { child -> child.visibility = View.INVISIBLE }
        host?.llRow3?.children?.forEach { child -> child.visibility = View.INVISIBLE }
        host?.llRow4?.children?.forEach { child -> child.visibility = View.INVISIBLE }
    }

    /**
     * Rebuilds a preview's widget layer from a face's widgets and recomputes the occupancy grid
     * from scratch, so cells of removed widgets become free. Widgets are handled in startIndex
     * order; because the index is two digits, this is row-major order.
     */
    fun populateMiniWidgets(container: FrameLayout, widgets: List<MiniWidget>?) {
        container.removeAllViews()
        // The container's own size once laid out; the size dialog's grid is filled before the
        // dialog shows, while its width is still 0.
        val cellSize = if (container.width > 0 && container.height > 0) container.width to container.height else getCellSize()
        // Reset before marking, so the grid reflects only this list. A null or empty list leaves
        // every cell free.
        cellOccupancy = arrayListOf(
            Array(4) { false },
            Array(4) { false },
            Array(4) { false },
            Array(4) { false }
        )
        val sortedWidgets = widgets?.sortedBy { it.startIndex }
        sortedWidgets?.forEach { widget ->
            val type = MiniWidgetUtils.cellSpaceTypeOf(widget.type)
            val view = widgetViewFactory?.invoke(
                widget.appWidgetId,
                type,
                cellSize,
                false
            )
            val cellSpaceView = FrameLayout(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    WRAP_CONTENT, WRAP_CONTENT
                )
            }
            // Free-form widgets are skipped entirely: no view is added and none of their cells are
            // marked as taken.
            if (widget.flagFreeFormWidget) return@forEach
            val groups = MiniWidgetUtils.occupiedCells(widget)
            // A null view from the factory skips only the view; the widget's cells are still
            // marked below.
            if (view != null) {
                cellSpaceView.addView(view)
                // cellSize is the whole container, so each row or column step is a quarter of it.
                // For example, "12" on a 400 by 300 container moves the wrapper to x = 200, y =
                // 75. An index outside the sixteen cases leaves the wrapper at 0, 0.
                val startIndex = widget.startIndex
                val cellWidth = cellSize.first
                val cellHeight = cellSize.second
                // The start index is "<row><column>" on the 4x4 grid
                val offset: Pair<Float?, Float?> = when (startIndex) {
                    "00" -> 0f to 0f
                    "01" -> cellWidth * 0.25f to 0f
                    "02" -> cellWidth * 0.5f to 0f
                    "03" -> cellWidth * 0.75f to 0f
                    "10" -> 0f to cellHeight * 0.25f
                    "11" -> cellWidth * 0.25f to cellHeight * 0.25f
                    "12" -> cellWidth * 0.5f to cellHeight * 0.25f
                    "13" -> cellWidth * 0.75f to cellHeight * 0.25f
                    "20" -> 0f to cellHeight * 0.5f
                    "21" -> cellWidth * 0.25f to cellHeight * 0.5f
                    "22" -> cellWidth * 0.5f to cellHeight * 0.5f
                    "23" -> cellWidth * 0.75f to cellHeight * 0.5f
                    "30" -> 0f to cellHeight * 0.75f
                    "31" -> cellWidth * 0.25f to cellHeight * 0.75f
                    "32" -> cellWidth * 0.5f to cellHeight * 0.75f
                    "33" -> cellWidth * 0.75f to cellHeight * 0.75f
                    else -> null to null
                }
                cellSpaceView.tag = startIndex
                container.addView(cellSpaceView)
                // The offsets are applied after addView and are added to whatever position the
                // wrapper already has.
                cellSpaceView.x = cellSpaceView.x + (offset.first ?: 0f)
                cellSpaceView.y = cellSpaceView.y + (offset.second ?: 0f)
                // WidgetClickListener = MultiActionClickListener kind 0: reports the widget as the selected slot.
                cellSpaceView.setOnClickListener { onSlotSelected(widget.appWidgetId) }
                cellSpaceView.setOnLongClickListener(ComplicationLongClickListener(this, widget))
            }
            // Each occupied cell name is "<row><column>" in digits. Each cell is marked in the
            // grid and reported to the view model as active, so the grid and the view model agree.
            groups.forEach { positionName ->
                val row = positionName.substring(0, 1).toInt()
                val col = positionName.substring(1, 2).toInt()
                cellOccupancy[row][col] = true
                viewModel?.updateActiveComboCell(row, col, true)
            }
        }
    }

    /**
     * Answers one request made by fireNextUnfilledCell. It stores the host view for its type,
     * wraps it in a card with a size label above it, and adds the card to the dialog's row. It
     * then requests the next pending type, so cards appear in cellSpaceTypes order.
     */
    fun addCellSpaceView(
        cellSpaceType: CellSpaceType,
        cellSpaceView: GarbeNorEngine.CoverWidgetHostView,
        size: Pair<Int, Int>,
        startIndex: Int,
        widgetTitle: String
    ) {
        // Stored before the next request, so fireNextUnfilledCell no longer sees this type as
        // pending.
        cellViewMap?.put(cellSpaceType, cellSpaceView)
        // Cleared so that the call at the end is not blocked by the request this view answers.
        isAwaitingLayout = false
        val cellSpaceCardContainer = FrameLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
        val cellSpaceIconLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
        val cellSpaceLabelView = TextView(requireContext()).apply {
            // Labels read columns x rows and follow the same ordinal order as getCellGroups.
            // Ordinal 7 shows "3x2" and takes a block 3 wide and 2 tall; ordinals 0 and 1 are both
            // one cell. Any ordinal above 16 throws.
            text = when (cellSpaceType.ordinal) {
                0, 1 -> "1x1"
                2 -> "2x1"
                3 -> "3x1"
                4 -> "4x1"
                5 -> "1x2"
                6 -> "2x2"
                7 -> "3x2"
                8 -> "4x2"
                9 -> "1x3"
                10 -> "2x3"
                11 -> "3x3"
                12 -> "4x3"
                13 -> "1x4"
                14 -> "2x4"
                15 -> "3x4"
                16 -> "4x4"
                else -> throw NoWhenBranchMatchedException()
            }
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
                setMargins(0, 0, 0, 20)}
        }
        cellSpaceIconLayout.addView(cellSpaceLabelView)
        val cellSpaceContent = FrameLayout(requireContext())
        cellSpaceContent.apply {
            setOnLongClickListener(WidgetLongClickListener(this@ZFlip5ParentContainerFragment, cellSpaceType, startIndex, widgetTitle, cellSpaceContent))
            // The host sits in a frame of exactly the given size in pixels, and the card and label
            // wrap around it.
            layoutParams = LinearLayout.LayoutParams(size.first, size.second)
            addView(cellSpaceView)
        }
        cellSpaceIconLayout.addView(cellSpaceContent)
        cellSpaceCardContainer.addView(cellSpaceIconLayout)
        cellSpaceCardContainer.tag = cellSpaceType.name
        widgetRowContainer?.addView(cellSpaceCardContainer)
        fireNextUnfilledCell()
    }

    // Asks for the view of the first cell space type that has none yet
    fun fireNextUnfilledCell() {
        // Only one request is out at a time; addCellSpaceView clears the flag when the answer
        // arrives.
        if (isAwaitingLayout) return
        // Stops once every type has a view, or at once when cellSpaceTypes is null.
        val next = cellSpaceTypes?.firstOrNull { cellViewMap?.get(it) == null } ?: return
        isAwaitingLayout = true
        // The flag is set before the callback. A callback that answers synchronously through
        // addCellSpaceView can then clear it and move on to the next type.
        onCellSpaceChosen(next)
    }

    /**
     * Maps a size type to the extra columns and rows it needs beyond one cell, then returns the
     * free block for it or an empty list. For ordinal 10 ("2x3"), it asks for a block 2 wide and 3
     * tall that contains startCell.
     */
    fun getCellGroups(startCell: Pair<Int, Int>, type: CellSpaceType): List<Pair<Int, Int>> {
        val (extraCols, extraRows) = when (type.ordinal) {
            // Both single-cell ordinals check only the start cell itself.
            0, 1 -> return getSingleCell(startCell)
            2 -> 1 to 0
            3 -> 2 to 0
            4 -> 3 to 0
            5 -> 0 to 1
            6 -> 1 to 1
            7 -> 2 to 1
            8 -> 3 to 1
            9 -> 0 to 2
            10 -> 1 to 2
            11 -> 2 to 2
            12 -> 3 to 2
            13 -> 0 to 3
            14 -> 1 to 3
            15 -> 2 to 3
            16 -> 3 to 3
            else -> return arrayListOf()
        }
        return findFreeCellGroups(startCell, extraCols, extraRows)
    }

    /**
     * Returns a one-element list holding startCell when that cell is free, otherwise an empty
     * list. startCell must lie in 0..3 on both axes.
     */
    fun getSingleCell(startCell: Pair<Int, Int>): ArrayList<Pair<Int, Int>> {
        return if (isCellFree(startCell.first, startCell.second)) arrayListOf(startCell) else arrayListOf()
    }

    /**
     * Replaces whatever is in targetLayout with a centred horizontal list of the launcher items.
     * The adapter gets appLauncherItems as they are at this moment, so later updates from the flow
     * appear only the next time this runs.
     */
    fun showAppLauncher(targetLayout: FrameLayout) {
        val recyclerView = RecyclerView(requireContext(), null).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = AppLauncherAdapter(requireContext(), appLauncherItems, R.layout.single_app_launcher_clockface_provider) { chosenItem ->
                onAppLaunched(chosenItem)
            }
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER}
        }
        targetLayout.removeAllViews()
        targetLayout.addView(recyclerView)
    }

    /**
     * Same as showAppLauncher, but with the mini item layout and without centring. The list is
     * built only while the fragment has a context.
     */
    fun showMiniAppLauncher(targetLayout: FrameLayout) {
        val recyclerView = context?.let { ctx ->
            RecyclerView(ctx, null).apply {
                layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                adapter = AppLauncherAdapter(
                    requireContext(),
                    appLauncherItems,
                    R.layout.single_mini_app_launcher_item
                ) { chosen ->
                    onAppLaunched(chosen)
                }
            }
        }
        recyclerView?.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        targetLayout.removeAllViews()
        targetLayout.addView(recyclerView)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = FragmentZFlip5ParentContainerBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Undoes what onResume started, so none of the tick receiver, the battery subscription or the
     * signal poll runs while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is caught and printed.
        timeTickReceiver?.let {
            try {
                requireActivity().unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        // onResume makes a fresh subscription every time, so each one is disposed here.
        batterySubscription?.let { subscription ->
            // Slip mended: it was disposed only when already disposed.
            if (!subscription.isDisposed) subscription.dispose()
        }
        clockJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first stops the receiver from being registered twice if onResume runs
        // again without a matching onPause. The exception for a receiver that is not registered is
        // caught.
        timeTickReceiver?.let {
            try { requireActivity().unregisterReceiver(it) }
            catch (e: IllegalArgumentException) { e.printStackTrace() }
        }
        // The system sends TIME_TICK once a minute, so the clock text changes only on whole
        // minutes; timeText stays empty until the first tick.
        requireActivity().registerReceiver( timeTickReceiver, IntentFilter("android.intent.action.TIME_TICK"),
            Context.RECEIVER_EXPORTED
        )

        if (shouldRefresh) {
            clockJob?.cancel()
            // launchWhenResumed suspends the loop while the fragment is below the resumed state,
            // and the job is also cancelled in onPause.
            clockJob = lifecycleScope.launchWhenResumed {
                while (isActive) {
                    // A null manager or a null reading leaves signalLevel null.
                    signalLevel = telephonyManager?.signalStrength?.level
                    delay(1000)
                }
            }
        } else {
            clockJob?.cancel()
            binding?.csosHomeScreenHost?.signalStrength?.visibility = View.GONE
            binding?.csosHomeScreenHost?.networkStatusIcon?.visibility = View.GONE
            dialogBinding?.csosHomescreenInDialog?.signalStrength?.visibility = View.GONE
            dialogBinding?.csosHomescreenInDialog?.networkStatusIcon?.visibility = View.GONE
        }

        val ctx = requireContext()
        // Battery updates are produced on the io scheduler and delivered on the main thread, where
        // the meters can be touched.
        val batteryUpdates = RxBattery.observe(ctx)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscription = batteryUpdates.subscribe { state ->
            batteryLevel = state.level
            // Only the status named CHARGING counts as charging; every other status counts as not
            // charging.
            isCharging = state.status.name == "CHARGING"
            val level = state.level
            // Both meters get the same values; the dialog's meter is updated only while a dialog
            // binding exists.
            binding?.csosHomeScreenHost?.batteryMeterView?.let { meter ->
                meter.chargeLevel = level
                meter.isCharging = isCharging ?: false
            }
            dialogBinding?.csosHomescreenInDialog?.batteryMeterView?.let { meter ->
                meter.chargeLevel = level
                meter.isCharging = isCharging ?: false
            }
        }
        // Stored so that onPause can dispose it.
        batterySubscription = subscription
    }

    override fun onStart() { super.onStart() }

    /**
     * Wires the screen once per view: the system services, the first tab's fragment, the tab and
     * button handlers, the tick receiver and the flow collectors.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)

        telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        signalMonitor = NetworkStateObserver(requireContext())

        // Throws if viewModel was not set before the view was created.
        val homeViewModel = viewModel!!
        // The home tab is the clock-layout choice (HomeFragment in the callers' names).
        val home = ClockLayoutSelectionForZFlip5Fragment()
        home.viewModel = homeViewModel

        // Uses the activity's fragment manager. The same home instance is put back whenever tab 0
        // is selected again.
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.beginTransaction().add(R.id.container_fragment, home).commit()
        }

        // The ClockFaceHost preview is a screen in no file (README).

        binding?.tabLayout?.addOnTabSelectedListener( object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 puts back the same home instance. Tab 1 only triggers the add-widget
                // button and leaves the container as it is. Tab 2 makes a new settings fragment
                // each time. commitAllowingStateLoss lets a switch go through even after state has
                // been saved.
                when (tab?.position) {
                    0 -> {
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            fragmentManager.beginTransaction().replace(R.id.container_fragment, home).commitAllowingStateLoss()
                        }
                    }
                    // MiniWidgetsFragment (in no file): the widget picker, as the add button.
                    1 -> binding?.btnAddWidget?.performClick()
                    2 -> {
                        // Leaves the listener when the fragment has no activity.
                        val fragmentManager = activity?.supportFragmentManager ?: return
                        val transaction = fragmentManager.beginTransaction()
                        // AppsSelectionFragment in the callers' names: the app launchers and face options.
                        val appsFragment = SettingTabForZFlip5Fragment().also { it.viewModel = viewModel }
                        transaction.replace(R.id.container_fragment, appsFragment)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // ParentClickListener = ClickDispatcher kind 0.
        binding?.btnFabNewRandom?.setOnClickListener { viewModel?.selectTab((Math.random() * 10).toInt()) }
        // CheckedChangeHandler = SettingCheckedListener kind 1 (out of the build): once a face is
        // shown, the switch stores whether the face is enabled. The listener gates on
        // isAwaitingLayout, which the face collector sets but the size dialog's requests clear,
        // so here the shown face (clockFace) is the gate.
        binding?.btnSwitch?.setOnCheckedChangeListener { _, isChecked -> if (clockFace != null) viewModel?.setLayoutSwitchChecked(isChecked) }

        // Formats the short weekday, the day and the full month name in the default locale. The
        // tick receiver and the face collector share this formatter.
        val dateFormat = SimpleDateFormat("EEE, dd MMMM", Locale.getDefault())
        timeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The !! throws for an intent that has no action.
                val action = intent.action!!
                if (action.compareTo("android.intent.action.TIME_TICK") == 0) {
                    // timeFormat is read on each tick, so a format set by other code shows from
                    // the next minute.
                    timeText = (this@ZFlip5ParentContainerFragment.timeFormat ?: SimpleDateFormat("hh:mm", Locale.getDefault())).format(Date())
                    dateText = dateFormat.format(Date())
                    val hours = timeText.split(":")[0]
                    val minutes = timeText.split(":")[1]
                    // Only txtTime is set on the previews; dateText is kept for layout 3 in
                    // applyClockFace.
                    binding?.let { it.csosHomeScreenHost.txtTime.text = timeText }
                    dialogBinding?.let { it.csosHomescreenInDialog.txtTime.text = timeText }
                }
            }
        }
        // Drops on the home preview's widget layer go to WidgetDragListener2, which is given this
        // fragment and the home binding.
        binding?.let { it.csosHomeScreenHost.miniWidgetContainer.setOnDragListener(WidgetDragListener2(this, it)) }

        // ViewClickHandler kind 2 (in no file): the widget picker; its pick opens the size dialog.
        binding?.btnAddWidget?.setOnClickListener { (activity as? GarbeNorSettings)?.showWidgetPicker(false) }

        // Both collectors run on the view's lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Slip mended: this ran after the endless collect below, so never.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Queued on Main, this runs once the outer coroutine suspends in collectLatest,
                // and hides the home preview's row children once.
                hideRowViews()
            }
            val faceCollector = ZFlip5ClockFaceCollector(this@ZFlip5ParentContainerFragment, dateFormat)
            // collectLatest cancels the handling of a face if a newer face arrives before it
            // finishes. One collector object serves every face.
            viewModel?.clockFaceFlow?.collectLatest { face ->
                faceCollector.emit(face)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A new collector object is made for each layout type value.
            viewModel?.layoutType?.collectLatest { ZFlip5StateCollector(this@ZFlip5ParentContainerFragment).emit(it) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The items feed the launcher lists and are collected only while the fragment is
            // resumed.
            viewModel?.allAppLaunchers?.collectLatest { items ->
                appLauncherItems = items
            }
        }

        // The signal bars, airplane and no-network icons of both previews.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { NetworkDataCollectingCoroutine(this@ZFlip5ParentContainerFragment) }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel?.miniWidget?.collectLatest { widget ->
                selectedWidget = widget
            }
        }

    }

    // Returns (row, column) of the 4x4 grid cell under the given point
    fun resolveCellAt(cellSpaceView: View, x: Float, y: Float): Pair<Int, Int> {
        // Splits the view into quarters on each axis. A value on a boundary goes to the lower
        // cell, and anything past three quarters goes to 3. For a view 400 wide, x = 100 gives
        // column 0 and x = 150 gives column 1.
        val cellWidth = cellSpaceView.width.toDouble()
        val cellHeight = cellSpaceView.height.toDouble()
        val row = if (0f <= y && y <= (cellHeight * 0.25).toFloat()) {
            0
        } else if (y <= (cellHeight * 0.5).toFloat() && (cellHeight * 0.25).toFloat() <= y) {
            1
        } else if (y <= (cellHeight * 0.75).toFloat() && (cellHeight * 0.5).toFloat() <= y) {
            2
        } else {
            3
        }
        val col = if (0f <= x && x <= (cellWidth * 0.25).toFloat()) {
            0
        } else if (x <= (cellWidth * 0.5).toFloat() && (cellWidth * 0.25).toFloat() <= x) {
            1
        } else if (x <= (cellWidth * 0.75).toFloat() && (cellWidth * 0.5).toFloat() <= x) {
            2
        } else {
            3
        }
        return Pair(row, col)
    }

    /**
     * Size of the home preview's widget layer, or 0 to 0 before layout or without a view.
     * populateMiniWidgets uses it when its own container has no size yet.
     */
    fun getCellSize(): Pair<Int, Int> =
        (binding?.csosHomeScreenHost?.miniWidgetContainer?.width ?: 0) to (binding?.csosHomeScreenHost?.miniWidgetContainer?.height?:0)

    /**
     * row and col must both be 0 to 3.
     */
    fun isCellFree(row: Int, col: Int): Boolean = !cellOccupancy[row][col]

    /**
     * Marks every cell of the block anchored at startCell as free, both in the grid and in the
     * view model. The span is rows first, so ordinal 7 ("3x2") frees 2 rows by 3 columns. The
     * block must fit in the 4x4 grid from startCell, or the array index throws.
     */
    fun updateCellOccupancy(startCell: Pair<Int, Int>, type: CellSpaceType) {
        val row = startCell.first
        val col = startCell.second
        val (rowSpan, colSpan) = when (type.ordinal) {
            // One-cell types free only the start cell.
            0, 1 -> {
                cellOccupancy[row][col] = false
                viewModel?.updateActiveComboCell(row, col, false)
                return
            }
            2 -> 1 to 2
            3 -> 1 to 3
            4 -> 1 to 4
            5 -> 2 to 1
            6 -> 2 to 2
            7 -> 2 to 3
            8 -> 2 to 4
            9 -> 3 to 1
            10 -> 3 to 2
            11 -> 3 to 3
            12 -> 3 to 4
            13 -> 4 to 1
            14 -> 4 to 2
            15 -> 4 to 3
            16 -> 4 to 4
            else -> {
                // An unknown ordinal frees nothing in the grid but still reports the start cell as
                // inactive.
                viewModel?.updateActiveComboCell(row, col, false)
                return
            }
        }
        for (rowOffset in 0 until rowSpan) {
            for (colOffset in 0 until colSpan) {
                cellOccupancy[row + rowOffset][col + colOffset] = false
                viewModel?.updateActiveComboCell(row + rowOffset, col + colOffset, false)
            }
        }
    }

    /**
     * Opens the size dialog for a picked widget from packageName. It resets the pending requests
     * and makes the new sheet's row the card target before the first request goes out. The preview
     * in the sheet is then drawn from the current face.
     */
    fun showWidgetPicker(cellViews: HashMap<CellSpaceType, View>, cellTypes: ArrayList<CellSpaceType>, onSelect: (CellSpaceType) -> Unit, packageName: String, appWidgetId: Int) {
        widgetDialog?.let { dialog -> if (dialog.isShowing) { dialog.dismiss() } }
        // Cleared so the new chain can start even if the previous dialog left a request
        // unanswered.
        isAwaitingLayout = false
        cellViewMap = cellViews
        cellSpaceTypes = cellTypes
        onCellSpaceChosen = onSelect
        appWidgetIdToSelect = appWidgetId
        // Empties the previous sheet's row before the field is pointed at the new one.
        widgetRowContainer?.removeAllViews()
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // If the package can't be found, the dialog simply has no title or icon.
        try {
            val appInfo = requireContext().packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val appLabel = appInfo.loadLabel(requireContext().packageManager).toString()
            val appIcon = requireContext().packageManager.getApplicationIcon(packageName)
            dialogBuilder.setTitle(appLabel)
            dialogBuilder.setIcon(appIcon)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val sheetBinding = BottomSheetWidgetsBinding.inflate(layoutInflater)
        dialogBinding = sheetBinding
        // Must be set before fireNextUnfilledCell below, because addCellSpaceView adds each card
        // to this row.
        widgetRowContainer = sheetBinding.rvWidgetSelectionLists
        // Slip mended: the switch showed snapEnabled, which the dialog's drop uses as its limit flag.
        sheetBinding.switchSnap.isChecked = snapToGrid
        dialogBinding?.switchSnap?.setOnCheckedChangeListener(SnapModeToggleListener(this))
        // common.ClickHandler kind 1 (in no file): the Support Dev Pack, as the home page's SDP card.
        dialogBinding?.btnGetPremiumPackFromWidgetDialog?.setOnClickListener { (activity as? DrawerController)?.onSdpCardClick() }
        dialogBinding?.layoutExtendPremiumOnAddWidget?.visibility = View.GONE
        val currentClockFace = clockFace
        // A face widget with the same appWidgetId means the widget is already placed. In that case
        // the cards stay hidden until the resize button is tapped; otherwise they show at once.
        val existingWidget = currentClockFace?.complications?.firstOrNull { it.appWidgetId == appWidgetIdToSelect }
        if (existingWidget == null) {
            dialogBinding?.txtLabelDragAndDrop?.visibility = View.VISIBLE
            dialogBinding?.rvWidgetSelectionLists?.visibility = View.VISIBLE
            dialogBinding?.btnResize?.visibility = View.GONE
        } else {
            dialogBinding?.txtLabelDragAndDrop?.visibility = View.GONE
            dialogBinding?.rvWidgetSelectionLists?.visibility = View.GONE
            dialogBinding?.btnResize?.visibility = View.VISIBLE
        }
        // Starts the card chain, which continues through addCellSpaceView until each type in
        // cellTypes has a view.
        fireNextUnfilledCell()
        dialogBinding?.csosHomescreenInDialog?.miniWidgetContainer?.setOnDragListener(WidgetDragListener(this))
        // The ClockFaceHost preview stays out of the build; see the report.
        // The meter starts from the last cached battery values, shown as 0 and not charging if
        // none have arrived yet.
        dialogBinding?.csosHomescreenInDialog?.batteryMeterView?.let { meter ->
            meter.chargeLevel = batteryLevel ?: 0
            meter.isCharging = isCharging ?: false
        }
        // Draws the dialog preview from the last face, including its widget layer and occupancy
        // grid. With no face, the preview keeps its layout defaults.
        clockFace?.let { applyClockFace(it) }
        // ButtonClickHandler kind 1 (in no file): resizing shows the size cards, whose drop
        // replaces the widget (WidgetDragListener).
        dialogBinding?.btnResize?.setOnClickListener {
            dialogBinding?.txtLabelDragAndDrop?.visibility = View.VISIBLE
            dialogBinding?.rvWidgetSelectionLists?.visibility = View.VISIBLE
            it.visibility = View.GONE
        }
        dialogBuilder.setView(dialogBinding?.root)
        dialogBuilder.setOnDismissListener(DialogDismissListener())
        val dialog = dialogBuilder.create()
        widgetDialog = dialog
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Hides the children of the home preview's four rows while keeping their space.
     */
    fun hideRowViews() {
        binding?.csosHomeScreenHost?.let {
            for (row in listOf(it.llRow1, it.llRow2, it.llRow3, it.llRow4)) {
                row.children.forEach { child -> child.visibility = View.INVISIBLE }
            }
        }
    }

    /**
     * Draws a face into the dialog preview only; the home preview is not touched. layoutID chooses
     * the content of the launcher frame and the notification host, and an ID outside 0 to 5 leaves
     * both as they were.
     */
    fun applyClockFace(clockFace: ClockFace) {
        dialogBinding?.csosHomescreenInDialog?.homeScreenRoot?.setBackgroundColor(clockFace.backgroundColor)
        dialogBinding?.csosHomescreenInDialog?.statusRow?.visibility = if (clockFace.statusBarVisibility) View.VISIBLE else View.GONE
        when (clockFace.layoutID) {
            // Layout 0 hides both areas.
            0 -> dialogBinding?.csosHomescreenInDialog?.let {
                it.appLauncherFrame.visibility = View.GONE
                it.notificationContainerHost.visibility = View.GONE
            }
            1 -> dialogBinding?.csosHomescreenInDialog?.let {
                it.appLauncherFrame.visibility = View.VISIBLE
                it.notificationContainerHost.visibility = View.GONE
                showAppLauncher(it.appLauncherFrame)
            }
            2 -> dialogBinding?.csosHomescreenInDialog?.let {
                it.appLauncherFrame.visibility = View.GONE
                it.notificationContainerHost.visibility = View.VISIBLE
                showMiniAppLauncher(it.notificationContainerHost)
            }
            // Layouts 3 and 4 inflate a fresh clock view on each call. It shows the cached time
            // text, plus the date only in layout 3, as they were at the moment of the call.
            3 -> dialogBinding?.csosHomescreenInDialog?.let {
                it.appLauncherFrame.visibility = View.GONE
                it.notificationContainerHost.visibility = View.VISIBLE
                it.notificationContainerHost.removeAllViews()
                val clockBinding = ClockWidgetBinding.inflate(layoutInflater)
                clockBinding.txtTime.text = timeText
                clockBinding.txtDate.text = dateText
                it.notificationContainerHost.addView(clockBinding.root)
            }
            4 -> dialogBinding?.csosHomescreenInDialog?.let {
                it.appLauncherFrame.visibility = View.GONE
                it.notificationContainerHost.visibility = View.VISIBLE
                it.notificationContainerHost.removeAllViews()
                val clockBinding = ClockWidgetBinding.inflate(layoutInflater)
                clockBinding.txtTime.text = timeText
                clockBinding.dateContainer.visibility = View.GONE
                it.notificationContainerHost.addView(clockBinding.root)
            }
            // Layout 5 leaves the notification host empty but visible.
            5 -> dialogBinding?.csosHomescreenInDialog?.let {
                it.appLauncherFrame.visibility = View.GONE
                it.notificationContainerHost.visibility = View.VISIBLE
                it.notificationContainerHost.removeAllViews()
            }
        }
        // An empty or null list clears the container and resets the grid, as populateMiniWidgets
        // does before it adds the widgets.
        if (!clockFace.complications.isNullOrEmpty()) {
            dialogBinding?.csosHomescreenInDialog?.miniWidgetContainer?.let { populateMiniWidgets(it, clockFace.complications) }
        } else {
            dialogBinding?.csosHomescreenInDialog?.miniWidgetContainer?.removeAllViews()
            cellOccupancy = arrayListOf(
                Array(4) { false },
                Array(4) { false },
                Array(4) { false },
                Array(4) { false }
            )
        }
        // The dialog clock shows the last tick's text, which is empty if no tick has arrived since
        // the view was created.
        dialogBinding?.let { it.csosHomescreenInDialog.txtTime.text = timeText }
        // A signalLevel of -1 shows the airplane icon and -10 the no-network icon. Other values
        // show the bars: 1 to 4 give 25 to 100, and anything else, including null, gives 0.
        if (clockFace.showSignalMeter) {
            val level = signalLevel
            if (level == -1) {
                dialogBinding?.csosHomescreenInDialog?.signalStrength?.visibility = View.GONE
                dialogBinding?.csosHomescreenInDialog?.networkStatusIcon?.visibility = View.VISIBLE
                dialogBinding?.csosHomescreenInDialog?.networkStatusIcon?.setImageResource(R.drawable.airplanemode_active)
            } else if (level == -10) {
                dialogBinding?.csosHomescreenInDialog?.signalStrength?.visibility = View.GONE
                dialogBinding?.csosHomescreenInDialog?.networkStatusIcon?.visibility = View.VISIBLE
                dialogBinding?.csosHomescreenInDialog?.networkStatusIcon?.setImageResource(R.drawable.ic_default_no_network)
            } else {
                dialogBinding?.csosHomescreenInDialog?.signalStrength?.visibility = View.VISIBLE
                dialogBinding?.csosHomescreenInDialog?.networkStatusIcon?.visibility = View.GONE
                dialogBinding?.csosHomescreenInDialog?.signalStrength?.signalLevel = when (signalLevel) {
                    1 -> 25
                    2 -> 50
                    3 -> 75
                    4 -> 100
                    else -> 0
                }
            }
        } else {
            dialogBinding?.csosHomescreenInDialog?.signalStrength?.visibility = View.GONE
            dialogBinding?.csosHomescreenInDialog?.networkStatusIcon?.visibility = View.GONE
        }
        // The face's text colour is also applied to the signal bars and the network icon.
        dialogBinding?.csosHomescreenInDialog?.batteryMeterView?.visibility = if (clockFace.showBatteryPercentage) View.VISIBLE else View.GONE
        dialogBinding?.csosHomescreenInDialog?.txtTime?.setTextColor(clockFace.textColor)
        dialogBinding?.csosHomescreenInDialog?.signalStrength?.color = clockFace.textColor
        dialogBinding?.csosHomescreenInDialog?.networkStatusIcon?.setColorFilter(clockFace.textColor)
    }

}
