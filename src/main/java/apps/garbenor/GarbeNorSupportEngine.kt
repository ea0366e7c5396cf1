package apps.garbenor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.GestureDetector
import android.view.MotionEvent

class GarbeNorSupportEngine : GarbeNorEngine() {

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

                                if (vm.date != null) {
                                    // Each session restarts from the current level only when its
                                    // own date or id field is set.
                                    vm.startCsosSession(vm.batteryLevel, vm.charging)
                                }
                                if (vm.sessionId != null) {
                                    vm.startMainSession(vm.batteryLevel, vm.charging)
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
