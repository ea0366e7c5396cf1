package apps.garbenor

import android.accessibilityservice.AccessibilityService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.Display
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import app.garbenor.ui.SupportEngineReceiver
import app.garbenor.ui.TextInputRetryTask
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase
import battery.BatteryListener
import battery.BatteryReceiver
import battery.OnScreenTimeMainViewModel

/**
 * Accessibility side of the engine: it puts the text typed on the cover keyboards into the field
 * focused on the cover display, carries out the cover's commands that need the accessibility
 * service (power menu, lock), and records screen-on time and the battery level at midnight.
 */
class GarbeNorSupportEngine : AccessibilityService(), BatteryListener {

    companion object {
        // Read by SupportEngineReceiver
        const val DEFAULT_VALUE = 0
    }

    @JvmField var screenTimeViewModel: OnScreenTimeMainViewModel? = null
    @JvmField val timeTickReceiver = TimeTickReceiver(this)
    @JvmField var mainHandler: Handler? = null
    @JvmField var gestureDetector: GestureDetector? = null
    // View id of the text field last focused on the cover display
    @JvmField var focusedViewId: String? = null
    private var commandReceiver: BroadcastReceiver? = null
    // Armed for one lock broadcast ("pasvwwsdklelo") at a time; it clears itself once it has run
    @JvmField var supportReceiver: SupportEngineReceiver? = null
    private var batteryReceiver: BatteryReceiver? = null
    private var screenReceiver: BroadcastReceiver? = null
    private var coverListener: DisplayManager.DisplayListener? = null
    private var coverOn = false

    // Windows of every display, keyed by display id
    fun ghevar(): SparseArray<List<AccessibilityWindowInfo>> = windowsOnAllDisplays

    public override fun onServiceConnected() {
        super.onServiceConnected()
        mainHandler = Handler(Looper.getMainLooper())
        gestureDetector = GestureDetector(this, NoOpGestureListener())
        val database = (application as CoverScreenOSApplication).screenTimeDatabaseLazy.value as OnScreenTimeDatabase
        screenTimeViewModel = OnScreenTimeMainViewModel(database.screenSessionDao, database.batteryLevelDao)
        BooleanReceiverRegistration(this, true).run()
        // The cover's commands: the quick toggles' power menu and Flex Mode lock, the sound and
        // brightness panel (EngineActionListener); the keyboard's text (CoverOverride "Onkeydinde"),
        // where result 0 also submits it
        commandReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.getStringExtra("suepbzazhwsi")) {
                    "wdpwerTHded" -> performGlobalAction(GLOBAL_ACTION_POWER_DIALOG)
                    "wTfalexd" -> performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
                    "Oasdvaradhde" -> performGlobalAction(GLOBAL_ACTION_QUICK_SETTINGS)
                    "Onkeydinde" -> {
                        val text = intent.getStringExtra("kdeyckck")
                        val viewId = focusedViewId
                        if (text != null && viewId != null) {
                            val arguments = Bundle()
                            arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text)
                            mainHandler?.post(TextInputRetryTask(this@GarbeNorSupportEngine, viewId, arguments,
                                intent.getIntExtra("sekaruokisen", 1)))
                        }
                    }
                }
            }
        }
        registerReceiver(commandReceiver, IntentFilter("znqkjfd23"), "apps.ijp.garbenor.INTERNAL", null, Context.RECEIVER_EXPORTED)
        armLockReceiver()

        // Screen-on time: the battery broadcast gives the level and charging state; the screen
        // going on or off opens or closes a main-screen session, the cover display a cover session
        batteryReceiver = BatteryReceiver(this)
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_EXPORTED)
        screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val vm = screenTimeViewModel ?: return
                if (intent.action == Intent.ACTION_SCREEN_ON) {
                    vm.createAndInsertMainScreenSession(vm.batteryLevel, vm.charging)
                    armLockReceiver()
                } else {
                    vm.endCurrentMainScreenSession(vm.charging)
                }
            }
        }
        registerReceiver(screenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }, Context.RECEIVER_EXPORTED)
        val displayManager = getSystemService(DisplayManager::class.java)
        coverListener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {}
            override fun onDisplayRemoved(displayId: Int) {}
            override fun onDisplayChanged(displayId: Int) {
                val vm = screenTimeViewModel
                val on = displayManager.getDisplay(displayId)?.state == Display.STATE_ON
                if (vm == null || displayId != 1 || on == coverOn) return
                coverOn = on
                if (on) vm.createAndInsertNewCSOSScreenSession(vm.batteryLevel, vm.charging)
                else vm.endCurrentCSOSScreenSession(vm.charging)
            }
        }
        displayManager.registerDisplayListener(coverListener, mainHandler)
    }

    // The battery broadcast (BatteryReceiver): the level and charging state the next session row
    // and the midnight record take
    override fun onBatteryChanged(percentage: Int, isCharging: Boolean) {
        screenTimeViewModel?.let {
            it.batteryLevel = percentage
            it.charging = isCharging
        }
    }

    // "pasvwwsdklelo" (marohxcmwei true from both senders): the cover turned off with no call going
    // on (DisplayStateListener), or the lock-screen toggle turned on (GarbeNorEngine
    // .sendStateBroadcast). The device locks once; armed again when the screen comes on.
    private fun armLockReceiver() {
        if (supportReceiver == null) {
            supportReceiver = SupportEngineReceiver(this).also {
                registerReceiver(it, IntentFilter("pasvwwsdklelo"), "apps.ijp.garbenor.INTERNAL", null, Context.RECEIVER_EXPORTED)
            }
        }
    }

    // SupportEngineReceiver's one delivery
    fun handleBroadcast() {
        performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
    }

    // Remembers the editable field focused on the cover display
    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        val source = event.source ?: return
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED && source.isEditable && source.viewIdResourceName != null &&
            source.window?.displayId == 1) {
            focusedViewId = source.viewIdResourceName
        }
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        BooleanReceiverRegistration(this, false).run()
        listOf(commandReceiver, supportReceiver, batteryReceiver, screenReceiver).forEach { r -> r?.let { unregisterReceiver(it) } }
        commandReceiver = null
        supportReceiver = null
        coverListener?.let { getSystemService(DisplayManager::class.java).unregisterDisplayListener(it) }
        super.onDestroy()
    }

    // Records the battery level at midnight on each time tick
    class TimeTickReceiver(private val engine: GarbeNorSupportEngine) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Throws if the broadcast has no action.
            val action = intent.action!!

            when (action) {
                android.content.Intent.ACTION_TIME_TICK -> {
                    val currentTime = System.currentTimeMillis()

                    val mCalendar = java.util.Calendar.getInstance()
                    mCalendar.timeInMillis = currentTime
                    // TIME_TICK arrives once a minute. Only the tick at 00:00 local time records a
                    // reading.
                    if (mCalendar.get(java.util.Calendar.HOUR_OF_DAY) == 0
                        && mCalendar.get(java.util.Calendar.MINUTE) == 0
                    ) {
                        engine.screenTimeViewModel?.let { vm ->
                            val batteryLevel = vm.batteryLevel
                            // A level of -1 means no reading yet, so nothing is stored and no
                            // session starts.
                            if (batteryLevel != -1) {
                                vm.insertBatteryLevel(
                                    batteryLevel,
                                    currentTime,
                                    vm.charging
                                )

                                if (vm.csosSessionId != null) {
                                    // Each session restarts from the current level only when its
                                    // own date or id field is set.
                                    vm.createAndInsertNewCSOSScreenSession(vm.batteryLevel, vm.charging)
                                }
                                if (vm.mainSessionId != null) {
                                    vm.createAndInsertMainScreenSession(vm.batteryLevel, vm.charging)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Gesture listener that does nothing
    class NoOpGestureListener : GestureDetector.OnGestureListener {
        /**
         * Returning true from onDown keeps the detector tracking the gesture. Every event is then
         * consumed with no action taken.
         */
        override fun onDown(e: MotionEvent) = true
        override fun onShowPress(e: MotionEvent) {}
        override fun onSingleTapUp(e: MotionEvent) = true
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = true
        override fun onLongPress(e: MotionEvent) {}
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = true
    }

    // Registers or unregisters the time tick receiver
    class BooleanReceiverRegistration(
        private val engine: GarbeNorSupportEngine,
        private val enabled: Boolean
    ) {
        fun run() {
            if (enabled) {
                // Unregister first
                try {
                    // Unregistering first keeps a repeated enable from registering the same
                    // receiver twice. unregisterReceiver throws IllegalArgumentException when the
                    // receiver is not registered, so that case is ignored.
                    engine.unregisterReceiver(engine.timeTickReceiver)
                } catch (e: IllegalArgumentException) {
                    // Not registered
                }

                // Register the receiver
                val filter = IntentFilter("android.intent.action.TIME_TICK")
                // Runtime-registered receivers must state whether they are exported when targeting
                // newer Android versions.
                engine.registerReceiver(
                    engine.timeTickReceiver,
                    filter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                // Unregister if enabled is false
                try {
                    engine.unregisterReceiver(engine.timeTickReceiver)
                } catch (e: IllegalArgumentException) {
                    // Not registered
                }
            }
        }
    }
}
