/*
 * Picks between showing airplane mode once and streaming signal readings to the canvas views,
 * based on the global airplane-mode setting and the SIM state.
 */
package app.branoro.parent

import android.provider.Settings
import android.telephony.TelephonyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkDataCollectingCoroutine(fragment: DesignerFragment) {
    if (Settings.Global.getInt(
            fragment.requireContext().contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0
    ) {
        // Views must be changed on the main thread, so the icon update is sent there.
        withContext(Dispatchers.Main){
            AirplaneModeViewUpdater(fragment)
        }
    } else {
        fragment.telephonyManager?.let { manager ->
            val hasSim =
                manager.simState.let { simState ->
                    simState != TelephonyManager.SIM_STATE_ABSENT &&
                            simState != TelephonyManager.SIM_STATE_UNKNOWN
                }

            if (hasSim) {
                // collect suspends until the flow ends, passing on each level; with no telephony
                // manager, no SIM or no monitor, nothing is shown.
                fragment.signalMonitor?.observe()?.collect {

                    SignalStrengthCollector(fragment, it)
                }
            }
        }
    }

}
