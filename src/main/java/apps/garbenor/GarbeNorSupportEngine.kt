package apps.garbenor

import android.accessibilityservice.AccessibilityService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import app.garbenor.ui.TextInputRetryTask
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase
import battery.OnScreenTimeMainViewModel

/**
 * Accessibility side of the engine: it puts the text typed on the cover keyboards into the field
 * focused on the cover display, and records the battery level at midnight.
 */
class GarbeNorSupportEngine : AccessibilityService() {

    @JvmField var screenTimeViewModel: OnScreenTimeMainViewModel? = null
    @JvmField val timeTickReceiver = TimeTickReceiver(this)
    @JvmField var mainHandler: Handler? = null
    @JvmField var gestureDetector: GestureDetector? = null
    // View id of the text field last focused on the cover display
    @JvmField var focusedViewId: String? = null
    private var textReceiver: BroadcastReceiver? = null

    // Windows of every display, keyed by display id
    fun ghevar(): SparseArray<List<AccessibilityWindowInfo>> = windowsOnAllDisplays

    public override fun onServiceConnected() {
        super.onServiceConnected()
        mainHandler = Handler(Looper.getMainLooper())
        gestureDetector = GestureDetector(this, NoOpGestureListener())
        val database = (application as CoverScreenOSApplication).screenTimeDatabaseLazy.value as OnScreenTimeDatabase
        screenTimeViewModel = OnScreenTimeMainViewModel(database.screenSessionDao, database.batteryLevelDao)
        BooleanReceiverRegistration(this, true).run()
        // The cover keyboard's text (CoverOverride "Onkeydinde"): result 0 also submits it
        textReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val text = intent.getStringExtra("kdeyckck")
                val viewId = focusedViewId
                if (intent.getStringExtra("suepbzazhwsi") == "Onkeydinde" && text != null && viewId != null) {
                    val arguments = Bundle()
                    arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text)
                    mainHandler?.post(TextInputRetryTask(this@GarbeNorSupportEngine, viewId, arguments,
                        intent.getIntExtra("sekaruokisen", 1)))
                }
            }
        }
        registerReceiver(textReceiver, IntentFilter("znqkjfd23"), "apps.ijp.garbenor.INTERNAL", null, Context.RECEIVER_EXPORTED)
    }

    // Remembers the editable field focused on the cover display
    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        val source = event.source ?: return
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED && source.isEditable && source.viewIdResourceName != null) {
            focusedViewId = source.viewIdResourceName
        }
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        BooleanReceiverRegistration(this, false).run()
        textReceiver?.let { unregisterReceiver(it) }
        textReceiver = null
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
