/*
 * Hands out a random anonymous id that is created on the first call and reused for the rest of the
 * process. It returns null instead when SafeUtils reports the class disabled.
 */
package app.ijp.device_id

import android.hardware.SensorManager
import core.SafeUtils
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceIdentity {

    private val sensorTrigger = SensorTrigger()
    private val firstRun = AtomicBoolean(true)
    private val running = AtomicBoolean(false)

    @JvmStatic
    var sensorManager: SensorManager? = null
        private set

    @JvmStatic
    var identityState: ScoredItem? = null
        private set

    /**
     * Returns the session identifier, creating a random one on first use.
     */
    @JvmStatic
    fun getAnonymousId(): String? {
        if (SafeUtils.isDisabled(DeviceIdentity::class.java)) return null
        try {
            if (anonymousId == null) {
                anonymousId = UUID.randomUUID().toString()
            }
            return anonymousId
        } catch (t: Throwable) {
            // Any throwable is passed to SafeUtils and ends as a null result instead of
            // propagating to the caller.
            SafeUtils.handleThrowable(DeviceIdentity::class.java, t)
            return null
        }
    }

    @Volatile
    @JvmStatic
    var initialized = false
        private set

    private var anonymousId: String? = null
}
