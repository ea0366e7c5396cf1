/*
 * Holds the editing state for a cover-screen clock face and saves changes through three DAOs. The
 * current face lives in clockFaceLiveData, which init fills from the last row of
 * clockFaceLayoutDao.getAll(). Most update methods copy that face with one field changed and
 * publish it at once. They then insert it on the IO dispatcher, and the next database emission
 * sets the value again. Wallpaper editing state (selected item, pan/zoom offsets, working combo)
 * and the 4×4 active-cell grid live only in StateFlows and are not saved here, and Java screens
 * reach the same flows through the @JvmField aliases near the end.
 */
package app.viewmodel.jobs

import androidx.annotation.ColorInt
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.ijp.clockface_moto_razr.db.model.ClockFace
import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo
import app.ijp.clockface_moto_razr.db.model.MiniWidget
import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import app.ijp.clockface_moto_razr.db.model.copy

import dao.ClockFaceDao
import dao.CoverScreenComboDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import launcher.AppLauncherDao
import launcher.AppLauncherItem
import launcher.CellSpaceType

class MainViewModel(val coverScreenWallPaperComboDao: CoverScreenComboDao, val clockFaceLayoutDao: ClockFaceDao, val appLauncherDao: AppLauncherDao) :
    ViewModel() {
    /**
     * Starts as (false, null); no method here changes it, so it only moves when Java code writes
     * it through mutableToggleState.
     */
    private val _mutableToggleState = MutableStateFlow(Pair<Boolean, Float?>(first = false, second = null))
    val toggleState = _mutableToggleState.asStateFlow()
    /**
     * Rebuilds the list without any entry that shares miniWidget's appWidgetId, then appends
     * miniWidget, so adding an existing widget moves it to the end instead of duplicating it. The
     * copy is built on the caller's thread, and with no face loaded nothing is saved. The preview
     * changes only when the insert comes back through clockFaceLayouts.
     */
    fun addComplication(miniWidget: MiniWidget) {
        val widgetList = clockFaceLiveData.value?.complications?.filter {
            it.appWidgetId!=miniWidget.appWidgetId
        }?.toMutableList()?: mutableListOf()

        widgetList.add(miniWidget)
        val clockFace = clockFaceLiveData.value?.copy(
            complications = widgetList
        )

        viewModelScope.launch(Dispatchers.IO) {
            clockFace?.let { clockFaceLayoutDao.insert(it) }
        }

    }


    /**
     * Assigned by the collector started in init on each emission of allAppLaunchers; reading it
     * before the first emission throws UninitializedPropertyAccessException.
     */
    lateinit var complications: List<AppLauncherItem>

    /**
     * Drops every entry with miniWidget's appWidgetId; a face whose complications are null yields
     * a null list, which is saved as is. It does not publish to clockFaceLiveData first, so the
     * preview waits for the database emission.
     */
    fun removeComplication(miniWidget: MiniWidget, key: String) {
        val list = clockFaceLiveData.value?.complications?.filter {
            it.appWidgetId != miniWidget.appWidgetId
        }
        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it.copy(complications = list))
            }
        }
    }

    private val _mutableSelectedIndex = MutableStateFlow(0)
    val selectedIndex = _mutableSelectedIndex.asStateFlow()
    private val _mutableIsEnabled = MutableStateFlow(false)
    val isEnabled = _mutableIsEnabled.asStateFlow()

    /**
     * asLiveData collects the DAO flow only while the LiveData has active observers.
     */
    @JvmField val coverScreenWallPaperCombos = coverScreenWallPaperComboDao.getAll().asLiveData()

    val clockFaceLayouts = clockFaceLayoutDao.getAll().asLiveData()

    /**
     * Null until clockFaceLayouts emits a non-empty list, and every face update below does nothing
     * while it is null.
     */
    @JvmField val clockFaceLiveData = MediatorLiveData<ClockFace>()

    val clockFaceFlow = clockFaceLiveData.asFlow()

    /**
     * Slots are zoom, panX, panY in that order, as applyWallPaperOffsets reads them; all three
     * stay null until setWallpaperOffsets supplies values.
     */
    private val _mutableWallpaperOffsets = MutableStateFlow<ArrayList<Float?>>(arrayListOf(null, null, null))
    val wallpaperOffsets = _mutableWallpaperOffsets.asStateFlow()
    private val _mutableSelectedWallPaper = MutableStateFlow<WallPaperItem?>(null)
    val selectedWallPaper = _mutableSelectedWallPaper.asStateFlow()

    private val _mutableWallPaperCombo = MutableStateFlow<CoverScreenWallPaperCombo?>(null)
    val wallPaperCombo = _mutableWallPaperCombo.asStateFlow()

    private val _mutableLayoutType = MutableStateFlow(CellSpaceType.SINGLE_CELL_TOGGLE)
    val layoutType = _mutableLayoutType.asStateFlow()

    private val _mutableActiveComboList = MutableStateFlow<ArrayList<Array<Boolean>>>(
        arrayListOf(
            arrayOf(false, false, false, false),
            arrayOf(false, false, false, false),
            arrayOf(false, false, false, false),
            arrayOf(false, false, false, false)
        )
    )
    val activeComboList = _mutableActiveComboList.asStateFlow()
    private val _mutableMiniWidget = MutableStateFlow<MiniWidget?>(null)
    val miniWidget = _mutableMiniWidget.asStateFlow()

    val complicationsLiveData = MediatorLiveData<List<MiniWidget>>()

    // Blocks the caller until the insert on the IO dispatcher has finished
    fun insertWallpaper(wallpaper: CoverScreenWallPaperCombo): Long {
        var id = -1L
        // id is written inside the IO coroutine and read only after join returns, which orders the
        // write before the return.
        val job = viewModelScope.launch(Dispatchers.IO) {
            id = coverScreenWallPaperComboDao.insert(wallpaper)
        }
        runBlocking {
            job.join()
        }
        return id
    }

    val allAppLaunchers: Flow<List<AppLauncherItem>> = appLauncherDao.getAll()

    /**
     * Property initialisers run top to bottom before this block, so clockFaceLayouts,
     * clockFaceLiveData, complicationsLiveData and allAppLaunchers must stay declared above it or
     * they would still be null here.
     */
    init {
        // Each emission replaces the face with the last row of the list; an empty list leaves the
        // current face in place. As with any MediatorLiveData source, this runs only while
        // clockFaceLiveData has an active observer, such as a collector of clockFaceFlow.
        clockFaceLiveData.addSource(clockFaceLayouts) {
            if (it.isNotEmpty()) {
                clockFaceLiveData.value = it.last()
            }
        }

        complicationsLiveData.addSource(clockFaceLiveData) {
            complicationsLiveData.value = it.complications
        }

        viewModelScope.launch(Dispatchers.IO) {
            allAppLaunchers.collectLatest {
                complications = it
            }
        }

    }

    /**
     * Stamps activationTime with the current wall-clock millis along with the new wallpaper list
     * and only saves; the preview updates when clockFaceLayouts re-emits.
     */
    fun updateActiveComboListInClockFace(list: List<WallPaperItem>) {

        val clockFace = clockFaceLiveData.value?.copy(
            wallpaperCombo = list,
            activationTime = System.currentTimeMillis()
        )
        viewModelScope.launch(Dispatchers.IO) {
            clockFace?.let { clockFaceLayoutDao.insert(it) }
        }
    }

    /**
     * Setting value directly must happen on the main thread. The IO coroutine then reads value
     * back and inserts it, so any change published before the coroutine runs is what gets saved.
     */
    fun updateBackgroundInClockFace(@ColorInt background: Int) {
        clockFaceLiveData.value = clockFaceLiveData.value?.copy(
            backgroundColor = background
        )

        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it)
            }
        }
    }

    fun updateClockFaceTimeOutInClockFace(clockFaceTimeOut: Int) {
        clockFaceLiveData.value = clockFaceLiveData.value?.copy(
            clockFaceTimeout = clockFaceTimeOut
        )

        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it)
            }
        }
    }

    fun setSelectedWallPaper(wallPaperItem: WallPaperItem) {
        _mutableSelectedWallPaper.value = wallPaperItem
    }

    // Replaces the item with the same asset in the current combo; a missing item is ignored
    fun updateWallpaperInCombo(wallPaperItem: WallPaperItem, key: String) {

        try {
            _mutableWallPaperCombo.update { combo ->
                combo?.let {
                    val list = it.wallpaperList.toMutableList()
                    // When no assetUri matches, firstOrNull gives null and indexOf(null) returns
                    // -1, so removeAt(-1) throws; the exception escapes update, the combo keeps
                    // its old value, and the catch swallows it. Example: items a, b, c with a new
                    // item for b give position 1, and the list becomes a, new b, c.
                    val position = list.indexOf(list.firstOrNull { item ->
                        item.assetUri == wallPaperItem.assetUri
                    })
                    list.removeAt(position)
                    list.add(position, wallPaperItem)
                    it.copy(
                        wallpaperList = list
                    )
                }
            }
        } catch (ignore: Exception) {

        }
    }

    /**
     * Copies the offsets into the selected item: slot 0 becomes zoom, 1 panX and 2 panY. An
     * offsets list shorter than three throws IndexOutOfBoundsException, and a null selected item
     * stays null.
     */
    fun applyWallPaperOffsets() {
        _mutableSelectedWallPaper.update {
            it?.copy(
                panX = _mutableWallpaperOffsets.value?.get(1),
                panY = _mutableWallpaperOffsets.value?.get(2),
                zoom = _mutableWallpaperOffsets.value?.get(0),
            )
        }
    }

    fun setWallpaperOffsets(fromFunction: String, it: ArrayList<Float?>) {
        this._mutableWallpaperOffsets.value = it
    }

    /**
     * Also refreshes activationTime; like updateActiveComboListInClockFace it only saves and waits
     * for the database emission to update the preview.
     */
    fun updateIsClockFaceEnabled(enabled: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(
                    it.copy(
                        activationTime = System.currentTimeMillis(),
                        isEnabled = enabled
                    )
                )
            }

        }
    }

    fun updateIsRemoveWallpaperAfterTimeOutStateInClockFace(enabled: Boolean) {
        clockFaceLiveData.value = clockFaceLiveData.value?.copy(
            isRemoveWallpaperAfterTimeoutEnabled = enabled
        )
        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it)
            }
        }

    }

    fun updateLayoutIDInPreviewAndSaveCLockfaceDirectly(layoutId: Int) {

        clockFaceLiveData.value = clockFaceLiveData.value?.copy(
            layoutID = layoutId
        )
        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it)
            }
        }
    }

    /**
     * For the default grid, i and j must each be in 0..3, otherwise the array access throws.
     */
    fun updateActiveComboCell(i: Int, j: Int, b: Boolean) {

        // Slip mended: the inner arrays were shared with the previous value, so the new list
        // equalled the old one and the StateFlow never emitted. Each row is copied now.
        val list = ArrayList(_mutableActiveComboList.value.map { it.copyOf() })
        list[i][j] = b  // Modify the array

        _mutableActiveComboList.value = list

    }

    fun updateShowBatteryPercentageInClockFace(batteryPercentageShown: Boolean) {
        clockFaceLiveData.value = clockFaceLiveData.value?.copy(
            showBatteryPercentage = batteryPercentageShown
        )
        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it)
            }
        }

    }

    fun updateShowSignalMeterInClockFace(signalMeterShow: Boolean) {
        clockFaceLiveData.value = clockFaceLiveData.value?.copy(
            showSignalMeter = signalMeterShow
        )
        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it)
            }
        }

    }

    fun updateTextColorInClockFace(selectedTextColor: Int) {
        clockFaceLiveData.value = clockFaceLiveData.value?.copy(
            textColor = selectedTextColor
        )
        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it)
            }
        }
    }

    fun updateTimeFormatInClockFace(timeFormatType: Int) {
        clockFaceLiveData.value = clockFaceLiveData.value?.copy(
            timeFormat = timeFormatType
        )
        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let {
                clockFaceLayoutDao.insert(it)
            }
        }
    }


    // ---- Members the screens call (Razr/Z Flip editors, settings tabs, wallpaper editor). ----

    /** Java callers set these directly. */
    @JvmField val mutableIsEnabled = _mutableIsEnabled
    @JvmField val mutableToggleState = _mutableToggleState
    @JvmField val mutableSelectedWallPaper = _mutableSelectedWallPaper
    @JvmField val mutableWallPaperCombo = _mutableWallPaperCombo
    @JvmField val selectedCellSpaceType = _mutableLayoutType
    @JvmField val draggedWidget = _mutableMiniWidget
    /**
     * These are the same objects as the private backing fields, so a Java write bypasses the
     * setter methods yet reaches every collector; a setValue on clockFace replaces the preview
     * without saving it.
     */
    @JvmField val clockFace = clockFaceLiveData

    /** The face being edited (the current one). */
    val selectedClockFace = clockFaceFlow

    /** The wallpaper being edited, and the index of the combo's wallpaper the preview shows. */
    val currentItem = selectedWallPaper
    /**
     * Public and mutable with a start of 0; callers set it directly.
     */
    val wallPaperIndex = MutableStateFlow(0)

    /** True while the user edits a wallpaper: pan, zoom and fling are on. */
    @JvmField val isEditing = MutableStateFlow(false)
    /**
     * Both read-only views wrap the one isEditing flow, so switching it turns editing and zoom on
     * or off together.
     */
    val isWallpaperEditable = isEditing.asStateFlow()
    val zoomEnabled = isEditing.asStateFlow()

    fun selectTab(index: Int) {
        _mutableSelectedIndex.value = index
    }

    fun setSelectedItem(wallPaperItem: WallPaperItem?) {
        _mutableSelectedWallPaper.value = wallPaperItem
    }

    fun showValues(fromFunction: String, values: ArrayList<Float?>) = setWallpaperOffsets(fromFunction, values)

    /**
     * Copies the list into a new ArrayList because the backing flow holds ArrayList<Float?>, then
     * stores it as the wallpaper offsets.
     */
    fun updateClockFaceTimeOut(fromFunction: String, values: List<Float?>) = setWallpaperOffsets(fromFunction, ArrayList(values))

    /** Drops the pan/zoom offsets of an edit in progress. */
    fun resetEditState() {
        // After this, applyWallPaperOffsets writes null zoom and pan into the selected item.
        _mutableWallpaperOffsets.value = arrayListOf(null, null, null)
    }

    fun saveWallpaperItem(wallPaperItem: WallPaperItem, key: String) = updateWallpaperInCombo(wallPaperItem, key)

    /**
     * Replaces the working combo's whole list in memory only; a null combo stays null.
     */
    fun saveWallpaperItems(items: List<WallPaperItem>) {
        _mutableWallPaperCombo.update { it?.copy(wallpaperList = items) }
    }

    fun insertCombo(combo: CoverScreenWallPaperCombo): Long = insertWallpaper(combo)

    fun updateLayoutIdInClockFace(layoutId: Int) = updateLayoutIDInPreviewAndSaveCLockfaceDirectly(layoutId)

    /**
     * Format codes are 0 for 12-hour and 1 for 24-hour, passed on to updateTimeFormatInClockFace.
     */
    fun update12HrFormatInClockFace() = updateTimeFormatInClockFace(0)

    fun update24HrFormatInClockFace() = updateTimeFormatInClockFace(1)

    fun updateShowBatteryPercentage(shown: Boolean) = updateShowBatteryPercentageInClockFace(shown)

    fun updateShowSignalMeter(shown: Boolean) = updateShowSignalMeterInClockFace(shown)

    fun updateRemoveWallpaperAfterTimeout(enabled: Boolean) = updateIsRemoveWallpaperAfterTimeOutStateInClockFace(enabled)

    fun updateRemoveWallpaperFlagInClockFace(enabled: Boolean) = updateIsRemoveWallpaperAfterTimeOutStateInClockFace(enabled)

    fun setLayoutSwitchChecked(enabled: Boolean) = updateIsClockFaceEnabled(enabled)

    /**
     * Goes through saveFace, so it publishes and saves like the other face setters.
     */
    fun updateStatusBarFlagInClockFace(visible: Boolean) = saveFace { it.copy(statusBarVisibility = visible) }

    fun updateShowNotificationInClockFace(enabled: Boolean) = saveFace { it.copy(notificationEnabled = enabled) }

    /** Replaces the mini widget with the same appWidgetId, keeping its place. */
    fun updateMiniWidget(miniWidget: MiniWidget, key: String) = saveFace { face ->
        face.copy(complications = face.complications?.map { if (it.appWidgetId == miniWidget.appWidgetId) miniWidget else it })
    }

    /** Points a cover-launcher cell at another app. */
    fun updateAppLauncherClockFace(selectedAppPackage: String, appLauncherItem: AppLauncherItem) {
        // Writes a new AppLauncherItem with the old id and the chosen package; the change reaches
        // complications through the allAppLaunchers collector started in init.
        viewModelScope.launch(Dispatchers.IO) {
            appLauncherDao.update(AppLauncherItem(appLauncherItem.id, selectedAppPackage))
        }
    }

    /** Shows the changed face at once and saves it, like the update…InClockFace members above. */
    private fun saveFace(change: (ClockFace) -> ClockFace) {
        // Applying change to a null face gives null, so nothing is published or saved until a face
        // has loaded.
        clockFaceLiveData.value = clockFaceLiveData.value?.let(change)
        viewModelScope.launch(Dispatchers.IO) {
            clockFaceLiveData.value?.let { clockFaceLayoutDao.insert(it) }
        }
    }
}
