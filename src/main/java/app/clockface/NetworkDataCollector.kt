/*
 * Shows either an airplane icon or signal bars on the provider's views. It reads the global
 * airplane-mode setting once, and otherwise, when a SIM is present, collects signal values from
 * the provider's preview loader. Each value updates the views on the main thread and is then
 * stored in provider.signalLevel.
 */
package app.clockface

import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import apps.garbenor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkDataCollector(private val provider: ClockFaceProvider) {
    suspend fun startCollectingNetworkData() {
        // A missing setting defaults to 0 and counts as off; this call does not re-read it later.
        val isAirplaneMode = (Settings.Global.getInt(
            provider.application.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0)
        if (isAirplaneMode) {
            withContext(Dispatchers.Main) {
                provider.signalView?.visibility = View.GONE
                provider.airplaneView?.visibility = View.VISIBLE
                provider.airplaneView?.setImageResource(R.drawable.airplanemode_active)
            }
        } else {
            val nsState = provider.telephonyManager?.simState
            // A null telephonyManager, or an absent or unknown SIM, ends the call without touching
            // any view.
            if (nsState != null && nsState != TelephonyManager.SIM_STATE_ABSENT && nsState != TelephonyManager.SIM_STATE_UNKNOWN) {
                // This suspends while values keep arriving, and each one runs the block below; a
                // null previewLoader collects nothing.
                provider.previewLoader?.observe()?.collect { newSignal ->
                    withContext(Dispatchers.Main) {
                        // Both -1 and -10 hide the bars and differ only in the icon shown.
                        when (newSignal) {
                            -1 -> {
                                provider.signalView?.visibility = View.GONE
                                provider.airplaneView?.visibility = View.VISIBLE
                                provider.airplaneView?.setImageResource(R.drawable.airplanemode_active)
                            }

                            -10 -> {
                                provider.signalView?.visibility = View.GONE
                                provider.airplaneView?.visibility = View.VISIBLE
                                provider.airplaneView?.setImageResource(R.drawable.ic_default_no_network)
                            }

                            else -> {
                                provider.signalView?.visibility = View.VISIBLE
                                provider.airplaneView?.visibility = View.GONE
                                // Signal bars 0..4 mapped to a percentage.
                                var percentage = 0
                                // For example, 3 gives 75; 0 or any value outside 1..4 falls
                                // through and leaves 0.
                                when (newSignal) {
                                    1 -> percentage = 25
                                    2 -> percentage = 50
                                    3 -> percentage = 75
                                    4 -> percentage = 100
                                }
                                provider.signalView?.setSignalLevel(percentage)
                            }
                        }
                    }
                    // This runs after the main-thread block for every value, including -1 and -10.
                    provider.signalLevel = newSignal
                }
            }
        }
    }
}
