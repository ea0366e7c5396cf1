/*
 * Shows the device's network state on a clock face view. It reads the global airplane-mode setting
 * once. If that is off and a SIM is present, it collects a signal-level flow and switches the
 * bound views between a network icon and a signal bar. Every view change runs on the main
 * dispatcher and first checks that the controller's binding is non-null, so changes are dropped
 * while no binding is set.
 */
package app.garbenor.settings

import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import apps.garbenor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class NetworkDataCollector(
    private  val provider: LiveClockFaceController) {
    suspend fun collectNetworkData() {
            // A missing setting defaults to 0, which counts as off.
            val airplaneModeOn = Settings.Global.getInt(provider.context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON, 0
            ) != 0
            if (airplaneModeOn) {
                withContext(Dispatchers.Main) {
                    provider.binding?.let {
                        it.signalView.visibility = View.GONE
                        it.networkIcon.visibility = View.VISIBLE
                        it.networkIcon.setImageResource(R.drawable.airplanemode_active)
                    }
                }
            } else {
                // A null telephony manager makes the let yield null, and == true turns that into
                // false. An absent or unknown SIM also gives false, and then no view is changed.
                val hasSimCard = provider.telephonyManager?.let {
                    it.simState != TelephonyManager.SIM_STATE_ABSENT && it.simState != TelephonyManager.SIM_STATE_UNKNOWN
                } == true
                if (hasSimCard) {
                    // collectLatest cancels an update still running when a newer level arrives,
                    // and this call suspends for as long as the flow keeps emitting.
                    provider.batteryProvider?.observe()?.collectLatest { signalStrength ->
                        withContext(Dispatchers.Main) {
                            provider.binding?.let {
                                // -10 means no network, -1 means airplane mode, otherwise a 0..4 signal level
                                when (signalStrength) {
                                    -10 -> {
                                        it.signalView.visibility = View.GONE
                                        it.networkIcon.visibility = View.VISIBLE
                                        it.networkIcon.setImageResource(R.drawable.ic_default_no_network)
                                    }
                                    -1 -> {
                                        it.signalView.visibility = View.GONE
                                        it.networkIcon.visibility = View.VISIBLE
                                        it.networkIcon.setImageResource(R.drawable.airplanemode_active)
                                    }
                                    else -> {
                                        it.signalView.visibility = View.VISIBLE
                                        it.networkIcon.visibility = View.GONE
                                        // Maps the level to a percentage. For example, level 3
                                        // gives 75, and 0 or any unlisted value gives 0.
                                        val strength = when (signalStrength) {
                                            1 -> 25
                                            2 -> 50
                                            3 -> 75
                                            4 -> 100
                                            else -> 0
                                        }
                                        it.signalView.setSignalLevel(strength)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
}
