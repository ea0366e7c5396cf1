package apps.garbenor

import android.app.ActivityOptions
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.Display
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import apps.ijp.garbenor.db.OSProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pager.PagerController
import app.garbenor.ui.DndPolicy
import app.garbenor.ui.EngineActionListener
import app.garbenor.ui.PackageChangeReceiver
import app.widget.data.QuickToggles
import app.widget.data.WidgetLiveData
import apps.ijp.garbenor.db.GarbeNorDatabase
import com.google.firebase.auth.FirebaseAuth
import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import app.garbenor.ui.BluetoothStateReceiver
import app.garbenor.ui.DreamStateReceiver
import app.garbenor.ui.EngineChecks
import app.garbenor.ui.OverlayReceiver
import com.google.android.material.snackbar.Snackbar
import android.app.PendingIntent
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import launcher.CellSpaceType
import app.subscribe.billing.BillingSkus
import app.widget.data.LandscapeApps
import app.widget.data.PortraitApps
import kotlinx.coroutines.CoroutineScope
import app.notification.ui.NotificationData
// notif block
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.music.ui.MusicPage
import app.notification.ui.ConfigState
import app.notification.ui.NotificationStyles
import theme.CoverOSTheme
import app.garbenor.ui.AppDataWithIconDrawable
import android.os.Bundle
import app.widget.data.ThirdPartyWidgets
import kotlinx.coroutines.Dispatchers

/**
 * Service whose nested helpers drive the cover screen's app launching, notifications and touch
 * handling.
 */
open class GarbeNorEngine : NotificationListenerService(), LifecycleOwner, ViewModelStoreOwner,
    SavedStateRegistryOwner, DndPolicy {

    // Lifecycle of the overlay: created with the service, resumed while the listener is connected.
    @JvmField val lifecycleRegistry2 = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry2
    override val viewModelStore = ViewModelStore()
    private val savedStateController = SavedStateRegistryController.create(this)
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    // Cover display (1) and main display (0), watched by DisplayStateListener
    @JvmField var display: Display? = null
    @JvmField var secondaryDisplay: Display? = null
    @JvmField var mainHandler2: Handler? = null
    @JvmField var keyguardManager: KeyguardManager? = null
    @JvmField var notificationManager: NotificationManager? = null
    @JvmField var cameraManager: CameraManager? = null
    @JvmField var bluetoothAdapter: android.bluetooth.BluetoothAdapter? = null
    @JvmField var appWidgetManager: AppWidgetManager? = null
    @JvmField var widgetHost: CoverEngineConfig? = null
    @JvmField var windowManager: WindowManager? = null
    @JvmField var overlayView: View? = null
    @JvmField var gestureDetector: GestureDetector? = null
    @JvmField var adapterHolder: PagerController? = null
    @JvmField var coroutineScope = EngineLog()

    // Page and loading state read by the overlay's composables
    @JvmField val pages = MutableStateFlow(listOf("widgets", "apps", "notifications", "music"))
    @JvmField val isLoading = MutableStateFlow(true)
    @JvmField val isDockVisible = MutableStateFlow(false)
    // Set by CoverScreenContent when the overlay is composed
    lateinit var horizontalPagerState: PagerState
    lateinit var verticalPagerState: PagerState
    @JvmField var currentPageKey: String = "widgets"
    private val pageOwners = HashMap<String, ChildLifecycle>()

    // Notifications grouped by package, newest group first; refreshed on every post and removal
    @JvmField var groupedItems: List<Pair<String, List<StatusBarNotification>>> = emptyList()
    @JvmField val notificationsFlow = MutableStateFlow(groupedItems)
    @JvmField var lastNotification: StatusBarNotification? = null
    @JvmField var currentAction: ReplyAction? = null

    // App drawer
    @JvmField var appItems2: MutableList<AppDataWithIconDrawable> = ArrayList()
    @JvmField val appItemsFlow = MutableStateFlow<List<AppDataWithIconDrawable>>(emptyList())
    @JvmField var quickList: List<PortraitApps> = emptyList()
    @JvmField var actionList: List<LandscapeApps> = emptyList()
    @JvmField var launchMode = 2
    @JvmField var defaultLaunchMode = 2
    @JvmField var isLocalMode = true
    @JvmField var shizukuPermission = "moe.shizuku.manager.permission.API_V23"

    // Settings row and the session flags that DisplayStateListener and the receivers reset
    @JvmField var osProperties = OSProperties("")
    @JvmField var isLocked = false
    @JvmField var isActive = false
    @JvmField var isSnoozed = false
    @JvmField var coverOpen = false
    @JvmField var coverMode = false
    @JvmField var isAttached = false
    @JvmField var backFailShown = false
    @JvmField var awaitingCommand = false
    @JvmField var hasPendingState = false
    @JvmField var isFirstLaunch = true
    @JvmField var isFlipped = false
    @JvmField var lastRotation = -1
    @JvmField var lastState = -1
    @JvmField var displayRotation = 0
    @JvmField var blockingView: View? = null
    @JvmField var animatedView: View? = null
    @JvmField val pendingIds = ArrayList<Int>()
    @JvmField var isTransitioning = false
    @JvmField var iconModel: OverlayReceiver? = null
    @JvmField var frameContainer: android.widget.FrameLayout? = null
    @JvmField var snackbar: Snackbar? = null
    @JvmField var displayOff = false
    @JvmField var pendingApp: String? = null
    @JvmField var displayStateListener: DisplayStateListener? = null
    @JvmField var viewModel: GarbeNorViewModel? = null
    @JvmField var firebaseAuth: FirebaseAuth? = null
    @JvmField var favoriteList: List<QuickToggles> = emptyList()
    @JvmField var cacheMap: HashMap<Int, CoverWidgetHostView> = HashMap()
    @JvmField var toggleGrid: HorizontalRecyclerView? = null

    override fun onCreate() {
        super.onCreate()
        savedStateController.performRestore(null)
        lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        mainHandler2 = Handler(Looper.getMainLooper())
        keyguardManager = getSystemService(KeyguardManager::class.java)
        notificationManager = getSystemService(NotificationManager::class.java)
        cameraManager = getSystemService(CameraManager::class.java)
        bluetoothAdapter = getSystemService(BluetoothManager::class.java)?.adapter
        cameraManager?.registerTorchCallback(torchCallback, null)
        appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        firebaseAuth = FirebaseAuth.getInstance()
        val model = GarbeNorViewModel(WidgetLiveData(GarbeNorDatabase.getInstance(application).dao()), application)
        viewModel = model
        // The settings row, the enabled quick toggles and the drawer's app list follow the database
        model.osPropertiesList.observe(this) { rows -> rows.firstOrNull()?.let { osProperties = it } }
        model.optionList.observe(this) { toggles ->
            favoriteList = toggles.filter { it.quickToggleSwitch }.sortedBy { it.quickToggleSequence }
            toggleGrid?.let { setToggleAdapter(it) }
        }
        // The saved widgets (third_party_widgets): a page each after the toggles page
        model.entryList.observe(this) { rows -> showWidgets(rows) }
        model.albumList.observe(this) { apps ->
            setApps(apps.map { AppDataWithIconDrawable(it, appIcon(it.appPackage)) })
        }
        registerReceiver(PackageChangeReceiver(this), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }, RECEIVER_EXPORTED)
        registerReceiver(DreamStateReceiver(this), IntentFilter().apply {
            addAction(Intent.ACTION_DREAMING_STARTED)
            addAction(Intent.ACTION_DREAMING_STOPPED)
        }, RECEIVER_EXPORTED)
        registerReceiver(BluetoothStateReceiver(this), IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), RECEIVER_EXPORTED)
        registerReceiver(app.garbenor.ui.EngineBroadcastReceiver(this), engineActions(), "apps.ijp.garbenor.INTERNAL", null, RECEIVER_EXPORTED)
        // Text typed on the cover keyboard answers the stored reply action (currentAction)
        registerReceiver(InlineReplyReceiver(this), IntentFilter("ckck"), "apps.ijp.garbenor.INTERNAL", null, RECEIVER_EXPORTED)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        val displayManager = getSystemService(DisplayManager::class.java)!!
        display = displayManager.getDisplay(1)
        secondaryDisplay = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        displayStateListener = DisplayStateListener(this).also { displayManager.registerDisplayListener(it, mainHandler2) }
        lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        refreshNotifications()
        // Without the overlay permission the engine waits for it (OverlayReceiver)
        if (EngineChecks.canInit(this)) {
            showOverlay()
        } else {
            isTransitioning = true
            iconModel = OverlayReceiver(this).also {
                // Checked again when the user next comes back to the device
                registerReceiver(it, IntentFilter().apply {
                    addAction(Intent.ACTION_USER_PRESENT)
                    addAction(Intent.ACTION_SCREEN_ON)
                }, RECEIVER_EXPORTED)
            }
        }
    }

    override fun onListenerDisconnected() {
        hideOverlay(false)
        displayStateListener?.let { getSystemService(DisplayManager::class.java)?.unregisterDisplayListener(it) }
        lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onListenerDisconnected()
    }

    override fun onDestroy() {
        hideOverlay(false)
        lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewModelStore.clear()
        widgetHost?.stopListening()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        lastNotification = sbn
        refreshNotifications()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        refreshNotifications()
    }

    // Groups the active notifications by package, newest first
    fun refreshNotifications() {
        val active = try { activeNotifications } catch (e: SecurityException) { null } ?: emptyArray()
        groupedItems = active.sortedByDescending { it.postTime }.groupBy { it.packageName }.toList()
        notificationsFlow.value = groupedItems
        isLoading.value = false
        // The live clock face (MeOrdS) redraws its notification dots from this list
        val dots = Intent("znqkjfd23").putExtra("suepbzazhwsi", "doterabhiadhde")
        sendBroadcast(dots.putIntegerArrayListExtra("sabudTacolrse", notificationColors()), "apps.ijp.garbenor.INTERNAL")
    }

    // One dot colour per app with notifications, newest first
    fun notificationColors(): ArrayList<Int> = ArrayList(groupedItems.map { it.second.first().notification.color })

    // The dozing cover shows the live clock face, with the current notification dots
    fun showClockFace() {
        val intent = Intent(this, MeOrdS::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putIntegerArrayListExtra("sabudTacolrse", notificationColors())
        startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle())
    }

    // Adds the Compose overlay to the cover display; nothing is drawn without a display 1
    fun showOverlay() {
        val cover = display ?: return
        if (overlayView != null) return
        val coverContext = ContextThemeWrapper(createDisplayContext(cover), R.style.Theme_GarbeNor)
        val manager = coverContext.getSystemService(WindowManager::class.java)!!
        // The Compose pages sit in a frame, which also hosts snackbars and the lock view.
        val view = FrameLayout(coverContext)
        view.setViewTreeLifecycleOwner(this)
        view.setViewTreeViewModelStoreOwner(this)
        view.setViewTreeSavedStateRegistryOwner(this)
        view.setOnTouchListener(OverlayTouchListener(this))
        val compose = ComposeView(coverContext)
        val content = EngineContentComposable(this)
        compose.setContent { (content as Any as @Composable () -> Unit)() }
        view.addView(compose)
        frameContainer = view
        // A lock set before an app launch took the last overlay away goes over the new pages
        blockingView?.takeIf { isLocked }?.let { (it.parent as? ViewGroup)?.removeView(it); ionertip(it) }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        manager.addView(view, params)
        windowManager = manager
        overlayView = view
    }

    /**
     * Removes the overlay. With [broadcast] set the other components are told through the
     * internal broadcast that the cover overlay closed.
     */
    fun hideOverlay(broadcast: Boolean) {
        val view = overlayView ?: return
        overlayView = null
        windowManager?.removeViewImmediate(view)
        if (broadcast) {
            val intent = Intent("znqkjfd23")
            intent.putExtra("suepbzazhwsi", "OLEYaniWtloadhde")
            sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL")
        }
    }

    // Launches a package on the cover display with the current launch mode
    fun launchApp(packageName: String, fromNotification: Boolean, keepOverlay: Boolean) {
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle())
        if (!keepOverlay && !fromNotification) {
            currentPageKey = "apps"
        }
    }

    // Launches the app and records its launch time in its app_data row (app_l_access), so the
    // recent-first order follows it, also after a restart
    fun openApp(app: AppDataWithIconDrawable) {
        app.appData.appLastAccessedTime = System.currentTimeMillis()
        viewModel?.let { model -> lifecycleScope.launch(Dispatchers.IO) { model.repository.dao.updateAppData(app.appData) } }
        launchApp(app.appData.appPackage, false, false)
    }

    // Child lifecycle owner of a page, created once per name and following the engine's state
    fun Page(name: String): ChildLifecycle = pageOwners.getOrPut(name) { ChildLifecycle(this) }

    /**
     * The overlay's root content. Plain function with the composer the compiled callers pass, so
     * Java (EngineContentLambda) and Kotlin callers share one entry.
     */
    fun MainContent(composer: Composer, changed: Int) {
        (mainContent as Any as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    fun NotificationsContent(composer: Composer, changed: Int) {
        (notificationsContent as Any as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    // The cover pager of CoverScreenContent, hosted by the overlay's frame
    private val mainContent: @Composable () -> Unit = {
        CoverScreenContent(this, frameContainer)
    }

    // Pages: widgets grid, app drawer, notifications and music (CoverPage)
    @Composable
    fun PageContent(name: String) {
        Box(Modifier.fillMaxSize()) {
            when (name) {
                "apps" -> AndroidView(factory = { context -> appDrawerView(context) })
                "notifications" -> (notificationsContent as Any as @Composable () -> Unit)()
                "widgets" -> AndroidView(factory = { context -> widgetFrame(context) })
                "music" -> MusicScreen()
                else -> Text(name)
            }
        }
    }

    // The notification screens (notif block below)
    private val notificationsContent: @Composable () -> Unit = {
        NotificationScreens()
    }

    // Frame holding the cover pager (adapterHolder) with the toggles, app grid and widget pages
    fun widgetFrame(context: Context): View = android.widget.FrameLayout(context).also { frame ->
        if (widgetHost == null) widgetHost = CoverEngineConfig(applicationContext)
        frame.tag = "widgets"
        val pager = PagerController(context)
        fillPages(context)
        pager.setAdapter(pageAdapter)
        adapterHolder = pager
        frame.addView(pager)
    }

    @JvmField val pageAdapter = PageAdapter()

    // The pager's pages: the quick toggles, then one page per saved widget (WidgetViewFactory)
    fun fillPages(context: Context) {
        val toggles = pageAdapter.views.firstOrNull() ?: togglesPage(context)
        pageAdapter.views.clear()
        pageAdapter.views.add(toggles)
        pageAdapter.views.addAll(WidgetViewFactory(widgetViews, this, context).invoke())
        pageAdapter.refresh()
    }

    // Host views of the saved widgets, tagged with their row's zoom status (0, or -1 zoomed out)
    @JvmField var widgetViews: List<CoverWidgetHostView> = emptyList()

    // The saved widget rows whose widget is still bound, as views of the cover's widget host, each
    // taking the whole 4x4 grid of its page
    fun showWidgets(rows: List<ThirdPartyWidgets>) {
        val host = widgetHost ?: CoverEngineConfig(applicationContext).also { widgetHost = it }
        host.startListening()
        widgetViews = rows.filter { appWidgetManager?.getAppWidgetInfo(it.appWidgetId) != null }.map { row ->
            (host.createCellView(applicationContext, row.appWidgetId, CellSpaceType.GRID4X4, Pair(widgetWidthPx(), widgetHeightPx())) as CoverWidgetHostView)
                .apply { tag = row.zoomStatus }
        }
        adapterHolder?.let { fillPages(it.context) }
    }

    // Sizes (dp) a widget is laid out at before it is scaled onto the cover page (WidgetViewFactory):
    // 500x200 at 0.6 (zoom status 0), 600x400 at 0.4 zoomed out (-1)
    fun getWidthFor(tag: Any?): Int = if (tag == -1) 600 else 500
    fun getHeightFor(tag: Any?): Int = if (tag == -1) 400 else 200
    fun zoomedOutWidthPx() = app.garbenor.ui.OverlayUtils.dpToPx(resources, getWidthFor(-1))
    fun zoomedOutHeightPx() = app.garbenor.ui.OverlayUtils.dpToPx(resources, getHeightFor(-1))
    fun widgetWidthPx() = app.garbenor.ui.OverlayUtils.dpToPx(resources, getWidthFor(0))
    fun widgetHeightPx() = app.garbenor.ui.OverlayUtils.dpToPx(resources, getHeightFor(0))

    // Tells a widget the size it is laid out at (relayWidgetSize: zoom status 0, relayZoomedOutSize: zoomed out)
    fun relayWidgetSize(view: AppWidgetHostView, options: Bundle) = relaySize(view, options, 0)
    fun relayZoomedOutSize(view: AppWidgetHostView, options: Bundle) = relaySize(view, options, -1)

    private fun relaySize(view: AppWidgetHostView, options: Bundle, tag: Int) {
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, getWidthFor(tag))
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, getWidthFor(tag))
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, getHeightFor(tag))
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, getHeightFor(tag))
        view.updateAppWidgetOptions(options)
    }

    // Scales a widget from its top-left corner onto the page (scaleWidget: 0.6, scaleZoomedOut: zoomed out 0.4)
    fun scaleWidget(view: View) = view.run { scaleX = 0.6f; scaleY = 0.6f }
    fun scaleZoomedOut(view: View) = view.run { scaleX = 0.4f; scaleY = 0.4f }

    // The unlock button over a free user's fifth and later widget page: the cover paywall (MiniSdp)
    fun applyToggle(repeatLaunch: Boolean) {
        mainHandler2?.post(app.garbenor.ui.LaunchMiniRunnable(this, repeatLaunch))
    }

    // Views of the cover pager, one a page, rebuilt on refresh
    class PageAdapter : androidx.viewpager.widget.PagerAdapter() {
        @JvmField val views = ArrayList<View>()

        override fun getCount() = views.size
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun getItemPosition(obj: Any) = POSITION_NONE

        override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
            val view = views[position]
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: android.view.ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        fun refresh() = notifyDataSetChanged()
    }

    // Replaces the drawer's list, sorted most recently launched first
    fun setApps(apps: List<AppDataWithIconDrawable>) {
        appItems2 = apps.sortedWith(RecentFirstComparator()).toMutableList()
        appItemsFlow.value = appItems2.toList()
    }

    fun refreshPages(recreate: Boolean) {
        if (recreate) pages.value = pages.value.toList()
        refreshNotifications()
    }

    // Moves the overlay's lifecycle to the state the cover display is in
    fun syncState() {
        val state = display?.state
        if (state == Display.STATE_ON) {
            if (lifecycleRegistry2.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
        } else if (lifecycleRegistry2.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    // Shows a message over the cover overlay; null while no overlay is drawn
    fun showSnackbar(message: String, long: Boolean): Snackbar? {
        val frame = frameContainer ?: return null
        val bar = Snackbar.make(frame, message, if (long) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT)
        bar.show()
        return bar
    }

    // Re-lays out the overlay's pages
    fun refreshLayout() {
        overlayView?.requestLayout()
    }

    // Re-lays out the widget views of the widgets page
    fun updateWidgetLayout() {
        frameContainer?.findViewWithTag<View>("widgets")?.requestLayout()
    }

    fun updateWidgetLayout2() {
        updateWidgetLayout()
        refreshLayout()
    }

    // Cover display off: the overlay's lifecycle stops until the display is on again
    fun setDisplayOff(off: Boolean) {
        displayOff = off
        if (off && lifecycleRegistry2.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    // Puts the lock view over the cover overlay
    fun ionertip(view: View) {
        if (view.parent == null) {
            frameContainer?.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        blockingView = view
        isLocked = true
    }

    // Takes the lock view away
    fun dismissLock() {
        blockingView?.let { frameContainer?.removeView(it) }
        isLocked = false
    }

    // Back to the first page of the pager
    fun resetState() {
        currentPageKey = pages.value.first()
        adapterHolder?.moveTo(0, 1, false)
        snackbar?.dismiss()
        snackbar = null
    }

    // Launches the app that waited for the cover to close, if any
    fun launchPendingApp(packageName: String?) {
        if (!packageName.isNullOrEmpty()) launchApp(packageName, false, false)
    }

    // Cover display not on: messages close and the pages stop
    fun onDisplayInactive() {
        snackbar?.dismiss()
        snackbar = null
        setDisplayOff(true)
    }

    // Cover display on again: the pages resume and the lock, if set, stays over them; the overlay,
    // taken away by an app launch (AppLaunchLambda), is shown again once the overlay may be drawn
    fun applyAdaptations(resume: Boolean, relayout: Boolean) {
        displayOff = false
        if (lifecycleRegistry2.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        if (!isTransitioning) showOverlay()
        if (relayout) refreshLayout()
    }

    // Asks the system to dismiss the keyguard through the trampoline activity on the cover
    fun requestUnlock(keyguardManager: KeyguardManager) {
        if (!keyguardManager.isDeviceLocked) return
        val intent = Intent(this, VsDeprecate::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle())
    }

    // Sends a notification's pending intent on the cover, asking for an unlock first when locked
    fun launchWhenUnlocked(pendingIntent: PendingIntent) {
        keyguardManager?.let { requestUnlock(it) }
        try {
            pendingIntent.send(this, 0, null, null, null, null,
                ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle())
        } catch (e: PendingIntent.CanceledException) {
            coroutineScope.recordException(e)
        }
    }

    /**
     * Keeps a reply action for the next inline reply and opens the cover keyboard, which answers
     * through InlineReplyReceiver.
     */
    fun runActionWhenUnlocked(action: Notification.Action, resultKey: String) {
        currentAction = ReplyAction(action, resultKey)
        val intent = Intent().setClassName(this, "apps.garbenor.MyVP")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle())
    }

    // Tells the other components that the cover lock state changed
    fun sendStateBroadcast() {
        val intent = Intent("pasvwwsdklelo")
        intent.putExtra("marohxcmwei", osProperties.koloTala)
        sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL")
    }

    // Starts the engine's overlay once the overlay permission arrived (OverlayReceiver)
    fun initEngine2() {
        isTransitioning = false
        showOverlay()
    }

    // Cover display dozing: the pages stop until it is on again, and the live clock face shows
    fun onStopCheck() {
        if (lifecycleRegistry2.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        showClockFace()
    }

    // Takes down the engine's own ongoing notification
    fun dismissOngoingNotification() {
        notificationManager?.cancel(ONGOING_ID)
    }

    // Shows the drawer's list again in its current order
    fun refreshAppGrid() {
        appItemsFlow.value = appItems2.toList()
    }

    fun resumeUi(resume: Boolean = false, relayout: Boolean = false) {
        applyAdaptations(resume, relayout)
    }

    // Back to the first page, telling the other components the cover overlay was reset
    fun resetAndBroadcast() {
        resetState()
        val intent = Intent("znqkjfd23")
        intent.putExtra("suepbzazhwsi", "OLEYaniWtloadhde")
        sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL")
    }

    // A back swipe: one page back, or the first page when already at the start
    fun handleBack() {
        val state = if (::horizontalPagerState.isInitialized) horizontalPagerState else null
        val page = state?.currentPage ?: 0
        if (state != null && page > 0) {
            lifecycleScope.launch { state.scrollToPage(page - 1) }
        } else {
            resetState()
        }
    }

    // The lock toggle tapped again, or the main display off with the cover open: the lock goes
    fun onDestroyCleanup() {
        dismissLock()
        coverOpen = false
        hasPendingState = false
    }

    private fun appIcon(packageName: String): android.graphics.drawable.Drawable = try {
        packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        packageManager.defaultActivityIcon
    }

    // States the quick toggles show (DndPolicy)
    // getCurrentInterruptionFilter() is NotificationListenerService's own
    override fun isAlarmsAllowed() = policyAllows(NotificationManager.Policy.PRIORITY_CATEGORY_ALARMS)
    override fun isCallsAllowed() = policyAllows(NotificationManager.Policy.PRIORITY_CATEGORY_CALLS)
    override fun isConversationsAllowed() = policyAllows(NotificationManager.Policy.PRIORITY_CATEGORY_CONVERSATIONS)
    override fun isMessagesAllowed() = policyAllows(NotificationManager.Policy.PRIORITY_CATEGORY_MESSAGES)
    override fun isRepeatCallersAllowed() = policyAllows(NotificationManager.Policy.PRIORITY_CATEGORY_REPEAT_CALLERS)
    override fun isBluetoothOn() = bluetoothAdapter?.isEnabled == true
    override fun isFlashlightOn() = torchOn
    override fun isFlexModeOn() = false
    override fun isCaffeinateOn() = isActive
    override fun isLockScreenEnabled() = osProperties.koloTala

    private fun policyAllows(category: Int): Boolean =
        (notificationManager?.notificationPolicy?.priorityCategories ?: 0) and category != 0

    @JvmField var torchOn = false
    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            torchOn = enabled
            isFlipped = enabled
        }
    }

    // Page of the quick toggles ("01"), the grid the toggle taps refresh
    fun togglesPage(context: Context): View = FrameLayout(context).also { page ->
        page.tag = "01"
        val grid = HorizontalRecyclerView(context, null)
        grid.id = R.id.toggleGrid
        grid.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 4)
        page.addView(grid)
        toggleGrid = grid
        setToggleAdapter(grid)
    }

    // The enabled toggles, in the grid that their taps refresh (EngineActionListener)
    fun setToggleAdapter(grid: HorizontalRecyclerView) {
        grid.adapter = ToggleAdapter(androidx.appcompat.view.ContextThemeWrapper(this, R.style.Theme_GarbeNor), this,
            favoriteList, cacheMap, 0, true, EngineActionListener(this, 1, grid))
    }

    // A free user's tap on a pro option: the pro-version message on the cover, then the cover
    // paywall (MiniSdp), opened with the flag as its repeat-launch flag
    fun scheduleUpdate(longMessage: Boolean) {
        showSnackbar(getString(R.string.sdp_led), longMessage)
        applyToggle(longMessage)
    }

    // Caffeinate off: the screen may time out again
    fun scheduleTimeout() {
        frameContainer?.keepScreenOn = false
    }

    // Caffeinate on: the cover screen stays on while the overlay is shown
    fun keepScreenOn() {
        frameContainer?.keepScreenOn = true
    }

    // Stored notification action answered by the next inline reply
    class ReplyAction(@JvmField val action: Notification.Action, @JvmField val resultKey: String)

    // Lifecycle, view-model store and saved state of one page, following the engine's lifecycle
    class ChildLifecycle(parent: GarbeNorEngine) : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
        private val registry = LifecycleRegistry(this)
        private val controller = SavedStateRegistryController.create(this)
        override val lifecycle: Lifecycle get() = registry
        override val viewModelStore = ViewModelStore()
        override val savedStateRegistry: SavedStateRegistry get() = controller.savedStateRegistry

        init {
            controller.performRestore(null)
            parent.lifecycle.addObserver(LifecycleEventObserver { _, event -> registry.handleLifecycleEvent(event) })
        }
    }

    // Widget view of the cover; isLocked keeps it out of the blur, widgetLoadingError asks for a reload
    class CoverWidgetHostView(context: Context) : AppWidgetHostView(context) {
        @JvmField var isLocked = false
        @JvmField var widgetLoadingError = false

        override fun getErrorView(): View {
            widgetLoadingError = true
            return super.getErrorView()
        }
    }

    // App widget host of the cover, making CoverWidgetHostViews
    class CoverEngineConfig(context: Context) : AppWidgetHost(context, HOST_ID) {
        override fun onCreateView(context: Context, appWidgetId: Int, appWidget: AppWidgetProviderInfo?): AppWidgetHostView =
            CoverWidgetHostView(context)

        // Rebinds the provider of a widget whose view failed to load
        fun notifyProviderChanged(appWidgetId: Int, info: AppWidgetProviderInfo?) {
            if (info != null) onProviderChanged(appWidgetId, info)
        }

        // The view of a mini widget on a face of faceSize: its cells' share of the 4x4 grid
        fun createCellView(context: Context, appWidgetId: Int, cellSpaceType: CellSpaceType, faceSize: Pair<Int, Int>): View {
            val (cols, rows) = cellSpan(cellSpaceType)
            return createView(context, appWidgetId, AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId)).apply {
                layoutParams = FrameLayout.LayoutParams(faceSize.first * cols / 4, faceSize.second * rows / 4)
            }
        }

        companion object {
            /** The (columns, rows) of the 4x4 grid that a size takes. */
            @JvmStatic
            fun cellSpan(cellSpaceType: CellSpaceType): Pair<Int, Int> {
                val ordinal = cellSpaceType.ordinal
                return (if (ordinal == 0) 1 else (ordinal - 1) % 4 + 1) to (if (ordinal == 0) 1 else (ordinal - 1) / 4 + 1)
            }
        }
    }

    // Error log of the engine's jobs
    class EngineLog {
        fun recordException(e: Throwable) {
            Log.e("GarbeNorEngine", "engine job failed", e)
        }
    }

    companion object {
        const val HOST_ID = 1024

        @JvmField var isCoverActive = false
        const val ONGOING_ID = 1033

        /**
         * A provider can be placed on the cover when it offers a home-screen or keyguard widget
         * and its label can be read.
         */
        @JvmStatic
        fun isSupportedProvider(info: AppWidgetProviderInfo, packageManager: PackageManager): Boolean =
            info.widgetCategory and (AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN or
                    AppWidgetProviderInfo.WIDGET_CATEGORY_KEYGUARD) != 0 &&
                    keyFor(info, packageManager) != null

        // Sort key of a provider: its label
        @JvmStatic
        fun keyFor(info: AppWidgetProviderInfo, packageManager: PackageManager): String? =
            info.loadLabel(packageManager)

        // Installed widget providers in the given categories, of one package when it is named
        @JvmStatic
        fun loadWidgetProviders(context: Context, categories: Int, packageName: String?): List<AppWidgetProviderInfo?> {
            val manager = AppWidgetManager.getInstance(context)
            val providers = if (packageName == null) manager.installedProviders
            else manager.getInstalledProvidersForPackage(packageName, null)
            return providers.filter { it.widgetCategory and categories != 0 }
        }

        // Pager position (horizontal, vertical) stored for a page key; null when none is stored
        @JvmStatic
        fun pagePositionFor(key: String): Pair<Int, Int>? = when (key) {
            "widgets" -> Pair(0, 1)
            "apps" -> Pair(1, 1)
            "notifications" -> Pair(2, 1)
            "music" -> Pair(3, 1)
            else -> null
        }
    }

    // Callback that ignores the boolean it is given
    object IgnoreResultLambda : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
        }
    }

    // Effect of the music screen; it does no work
    public suspend fun MusicScreenCoroutine(coroutineScopeScope: CoroutineScope) {
    }

    // Recomposes MainContent
    public class GarbeNorEngineComposable1(
        private val p2: Int,
        private val engine: GarbeNorEngine
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, mParams: Int) {
            // ORs 1 into the saved flags so that MainContent is re-run rather than skipped.
            val modifiedChanged4 = p2 or 1
            engine.MainContent(composer, modifiedChanged4)
        }
    }

    // Recomposes NotificationsContent
    public class GarbeNorEngineComposable2(
        private val p2: Int,
        private val engine: GarbeNorEngine
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, mParams: Int) {
            val itemKey2 = p2 or 1
            engine.NotificationsContent(composer, itemKey2)
        }
    }

    // Engine Content Composable
    public class EngineContentComposable(private val engine: GarbeNorEngine) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, mParams: Int) {
            // Skips only when the flags show nothing changed and the composer allows skipping;
            // otherwise the theme is composed again.
            if ((mParams and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CoverOSTheme.Content(
                    true,
                    false,
                    composableLambda(composer, 1914983336, true, EngineContentLambda(engine)) as (Composer, Int) -> Unit,
                    composer,
                    390,
                    2
                )
            }
        }
    }

    // Number of grouped notifications of a package
    public class NotificationCountLambda(private val engine: GarbeNorEngine) : (String) -> Int {
        override fun invoke(packageName: String): Int {
            // Only the first group with this package counts. A package with no group gives 0, not
            // null.
            val group = engine.groupedItems.firstOrNull { it.first.contentEquals(packageName) }
            return group?.second?.size ?: 0
        }
    }

    // Launches the chosen app, asking for Shizuku first where it is needed
    public class AppLaunchLambda(private val engine: GarbeNorEngine) :
        (AppDataWithIconDrawable, Boolean) -> Unit {
        /**
         * Closes the overlay, or signals other components to, before anything is launched. This
         * happens even when the launch then stops at the Shizuku request.
         */
        override fun invoke(appToBeLaunchedInfo: AppDataWithIconDrawable, launchDirectly: Boolean) {
            if (engine.isLocalMode) {
                engine.hideOverlay(true)
            } else {
                val intent = Intent("znqkjfd23")
                intent.putExtra("suepbzazhwsi", "OLEYaniWtloadhde")
                // Only receivers holding the INTERNAL permission get this broadcast.
                engine.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL")
            }
            if (BillingSkus.requiresShizuku()
                && (!BillingSkus.requiresShizuku()
                        || engine.packageManager.checkPermission(
                    engine.shizukuPermission,
                    engine.packageName
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                val intent = Intent(engine, RequestShizuku::class.java)
                // A Service has no task of its own, so NEW_TASK is needed to start an activity
                // from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The request screen is opened on display 1.
                engine.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle())
            } else {
                val packageManager = engine.packageManager
                val appData = appToBeLaunchedInfo.appData
                packageManager.getLaunchIntentForPackage(appData.appPackage)
                // Resets the mode on every launch, so a portrait or landscape choice from an
                // earlier app does not carry over.
                engine.launchMode = engine.defaultLaunchMode
                val mode = engine.launchMode
                val packageName = appData.appPackage
                // Only mode 2 is narrowed per app. The quick list is checked first, so an app in
                // both lists gets 12.
                if (mode == 2) {
                    var newMode = 2
                    if (engine.quickList.contains(PortraitApps(packageName))) {
                        newMode = 12
                    } else if (engine.actionList.contains(LandscapeApps(packageName))) {
                        newMode = 11
                    }
                    engine.launchMode = newMode
                }
                if (launchDirectly) {
                    // After a direct launch the pager returns to the position stored for the
                    // current page key. If no position is stored, it stays where it is.
                    engine.launchApp(packageName, false, false)
                    val position = GarbeNorEngine.pagePositionFor(engine.currentPageKey)
                    if (position != null) {
                        engine.adapterHolder?.moveTo(position.first, position.second, false)
                    }
                } else {
                    engine.openApp(appToBeLaunchedInfo)
                }
            }
        }
    }

    // Passes touches to the gesture detector
    public class CtdTouchListener(private val engine: GarbeNorEngine) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // With no gesture detector the touch is still consumed, so views below never see it.
            return engine.gestureDetector?.onTouchEvent(event) ?: true
        }
    }

    // Passes touches to the gesture detector
    public class OverlayTouchListener(private val engine: GarbeNorEngine) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return engine.gestureDetector?.onTouchEvent(event) ?: true
        }
    }

    // Most recently launched apps first
    public class RecentFirstComparator : Comparator<AppDataWithIconDrawable> {
        override fun compare(a: AppDataWithIconDrawable, b: AppDataWithIconDrawable): Int {
            // Arguments are swapped so later launch times sort first; equal times keep their
            // relative order.
            return compareValues(b.appData.appLastAccessedTime, a.appData.appLastAccessedTime)
        }
    }

    // Matches notification data by the notification's key
    public class NotificationKeyFilter(
        private val notification: StatusBarNotification
    ) : (NotificationData) -> Boolean {
        override fun invoke(data: NotificationData): Boolean {
            // Matches on the notification key alone, not on the package.
            return data.key == notification.key
        }
    }

    // Matches a notification group by the notification's package
    public class NotificationPackageFilter(
        private val notification: StatusBarNotification
    ) : (Pair<String, List<StatusBarNotification>>) -> Boolean {
        override fun invoke(group: Pair<String, List<StatusBarNotification>>): Boolean {
            return group.first == notification.packageName
        }
    }

    // Orders apps by label with the given comparator
    public class AppLabelComparator(
        private val comparator: Comparator<String>
    ) : Comparator<AppDataWithIconDrawable> {
        override fun compare(a: AppDataWithIconDrawable, b: AppDataWithIconDrawable): Int {
            return comparator.compare(a.appData.appName, b.appData.appName)
        }
    }

    // Orders apps by label with the given comparator
    public class AppNameComparator(
        private val comparator: Comparator<String>
    ) : Comparator<AppDataWithIconDrawable> {
        override fun compare(a: AppDataWithIconDrawable, b: AppDataWithIconDrawable): Int {
            return comparator.compare(a.appData.appName, b.appData.appName)
        }
    }

    // ---- notif: members of the notification and music screens, called by
    // ComposableContent, NotificationScreenComposable, DetailedScreenComposable, MusicLaunchHandler
    // and ActiveSessionsListener ----

    // Style preset of the notification screens, from the cover overlay's display: the light one on
    // a display at least its 720x748 px, the medium one on smaller cover displays.
    val layoutMode: ConfigState
        get() {
            val metrics = (frameContainer?.context ?: this).resources.displayMetrics
            val light = NotificationStyles.lightStyle
            return if (metrics.widthPixels >= light.screenWidth && metrics.heightPixels >= light.screenHeight) light
            else NotificationStyles.mediumStyle
        }

    // One posted notification as the screens read it: texts, style, messages and picture from its
    // extras, the app's label and icon from the package manager.
    fun notificationData(sbn: StatusBarNotification): NotificationData {
        val notification = sbn.notification
        val extras = notification.extras
        val appInfo = try {
            packageManager.getApplicationInfo(sbn.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val data = NotificationData(
            sbn.packageName,
            appInfo?.loadLabel(packageManager)?.toString() ?: sbn.packageName,
            sbn.postTime,
            notification.category,
            appInfo?.loadIcon(packageManager) ?: packageManager.defaultActivityIcon,
            extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "",
            extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "",
            notification.actions,
            sbn.key,
            sbn.isOngoing,
            notification.contentIntent
        )
        data.titleContent = extras.getCharSequence(Notification.EXTRA_TITLE_BIG)
        data.textContent = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)
        @Suppress("DEPRECATION")
        data.extraContent = extras.getParcelable(Notification.EXTRA_PICTURE)
        @Suppress("DEPRECATION")
        data.messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES)
        data.template = extras.getString(Notification.EXTRA_TEMPLATE)
        return data
    }

    // The notification page: the NavHost of the grouped list, the per-app list and the detail
    @Composable
    fun NotificationScreens() {
        val groups by notificationsFlow.collectAsState()
        val navController = rememberNavController()
        val scrollState = rememberScrollState()
        val dataGroups = remember(groups) { groups.map { Pair(it.first, it.second.map { sbn -> notificationData(sbn) }) } }
        SharedTransitionHost(navController, this, dataGroups, scrollState).invoke(currentComposer, 0)
    }

    // Media sessions of the music page, kept current by ActiveSessionsListener
    @JvmField var mediaSessionManager: MediaSessionManager? = null
    @JvmField val mediaControllers = mutableStateOf<List<MediaController>>(emptyList())

    // The music page over the active media sessions; a tap on a title opens its player app
    @Composable
    fun MusicScreen() {
        LaunchedEffect(Unit) {
            val manager = getSystemService(MediaSessionManager::class.java)
            mediaSessionManager = manager
            val component = ComponentName(applicationContext, GarbeNorEngine::class.java)
            mediaControllers.value = manager?.getActiveSessions(component) ?: emptyList()
            manager?.addOnActiveSessionsChangedListener(app.garbenor.ui.ActiveSessionsListener(this@GarbeNorEngine), component)
        }
        MusicPage(mediaControllers, MusicLaunchHandler(this) as (String) -> Unit)
    }
    // ---- Added for the clock part (caller: app/clockface/preview/ObserverDispatcher, which
    // stores the observed app list here and drops what was derived from the old one) ----
    @JvmField var appList: List<*>? = null
    @JvmField var appListCache: Any? = null

    // ---- engine helper: state of the internal broadcasts that EngineBroadcastReceiver
    // handles (screen lock, internal mode, cover calls, pending intents sent after an unlock) ----
    @JvmField var isScreenLocked = false
    @JvmField var isInternalMode = false
    @JvmField var pendingIntentA: PendingIntent? = null
    @JvmField var launchState = 0
    val audioManager: android.media.AudioManager? get() = getSystemService(android.media.AudioManager::class.java)

    // The internal actions: unlocked, locked, internal mode off, a call answered on the cover, and
    // a notification's intent to send once the keyguard is gone
    fun engineActions() = IntentFilter().apply {
        for (action in listOf("afunkajpdiyalaj", "apeechekodiyalaj", "asamnekolaj", "dusraIner", "avgujguj")) addAction(action)
    }

    // A free user's call answered on the cover: the pro-version message
    fun showVoipSnackbar() {
        snackbar = showSnackbar(getString(R.string.sdp_voip), true)
    }

    // Locked device: the unlock trampoline on the cover sends the pending intent once dismissed
    fun handleDeviceLocked(keyguardManager: KeyguardManager) {
        val intent = Intent(applicationContext, VsDeprecate::class.java)
        intent.putExtra("pendwchdsdbaddklelo", pendingIntentA)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle())
    }

    // Back presses on the cover pages (the notification screens' NavHost); the rest go to handleBack
    @JvmField val backOwner = object : androidx.activity.OnBackPressedDispatcherOwner {
        override val lifecycle: Lifecycle get() = this@GarbeNorEngine.lifecycle
        override val onBackPressedDispatcher = androidx.activity.OnBackPressedDispatcher { handleBack() }
    }

    // After a pending intent was handed on, the pages are refreshed
    fun refreshState() {
        refreshPages(false)
    }

    // ---- engine helper: the apps page as the view drawer: AppGridAdapter's grid,
    // a side panel with search (SearchMenuClickListener) and sort (SortClickListener), and the
    // letter grid (AlphabetAdapter, AppSearchClickListener) ----
    @JvmField var alphaGridView: View? = null
    @JvmField var favAppsIcon: android.widget.ImageView? = null
    @JvmField var bottomContainer: View? = null
    @JvmField var leftPanel: View? = null
    // Name order of the drawer: -1 not chosen yet, 0 A to Z, 1 Z to A (SortClickListener)
    @JvmField var defaultOrientation = -1
    @JvmField var drawerAdapter: app.garbenor.ui.AppGridAdapter? = null

    // Sorts the drawer's apps by name in the chosen order and shows them
    fun sortAndShow(adapter: app.garbenor.ui.AppGridAdapter) {
        val byName = app.garbenor.ui.AppSortComparator<app.widget.data.AppData>()
        appItems2.sortWith { a, b -> byName.compare(a.appData, b.appData) }
        if (defaultOrientation == 1) appItems2.reverse()
        adapter.updateApps(appItems2.toList(), false)
    }

    fun appDrawerView(context: Context): View {
        val root = FrameLayout(context)
        val grid = androidx.recyclerview.widget.RecyclerView(context)
        grid.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 4)
        val adapter = app.garbenor.ui.AppGridAdapter(context, appItems2.toList(), false, true, 4,
            NotificationCountLambda(this), false, AppLaunchLambda(this))
        grid.adapter = adapter
        drawerAdapter = adapter
        lifecycleScope.launch { appItemsFlow.collect { adapter.updateApps(it, false) } }
        root.addView(grid)
        // Shown after a letter was picked; a tap goes back to the letters
        val searchMenu = FrameLayout(context)
        searchMenu.addView(android.widget.ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_search) })
        searchMenu.visibility = View.INVISIBLE
        searchMenu.setOnClickListener(app.garbenor.ui.ReSearchClickListener(searchMenu, this))
        root.addView(searchMenu)
        val letters = androidx.recyclerview.widget.RecyclerView(context)
        letters.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 7)
        letters.adapter = app.garbenor.ui.AlphabetAdapter(context, app.garbenor.ui.AppSearchClickListener(this, searchMenu, adapter))
        letters.visibility = View.GONE
        alphaGridView = letters
        root.addView(letters)
        val panel = android.widget.LinearLayout(context)
        panel.orientation = android.widget.LinearLayout.VERTICAL
        panel.addView(android.widget.ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_search)
            setOnClickListener(app.garbenor.ui.SearchMenuClickListener(this@GarbeNorEngine, this@GarbeNorEngine, searchMenu))
        })
        panel.addView(android.widget.ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_sort_alphabetically)
            setOnClickListener(app.garbenor.ui.SortClickListener(this@GarbeNorEngine, this@GarbeNorEngine, adapter))
        })
        favAppsIcon = android.widget.ImageView(context).also { panel.addView(it) }
        leftPanel = panel
        root.addView(panel, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
        return root
    }
}
