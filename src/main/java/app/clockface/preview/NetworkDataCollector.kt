/*
 * Shows cellular status on a clock face preview by toggling its signal view and airplane icon. The
 * object is itself a suspend function of a CoroutineScope, so invoking it runs
 * startCollectingNetworkData. That method checks airplane mode once, then SIM presence, and
 * collects signal levels from provider.dataSource only when a SIM is present. It switches to the
 * main thread for every view change and stores the latest level on the provider.
 */
package app.clockface.preview

import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import apps.garbenor.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Collects the cellular network state and shows it on the provider's signal views.
 */

class NetworkDataCollector (val provider: ClockFacePreview) : suspend (CoroutineScope) -> Unit {
	// ClockFaceUpdater starts it as a coroutine body (provider, null continuation), as the compiled
	// lambda was started.
	constructor(provider: ClockFacePreview, continuation: Continuation<*>?) : this(provider)

	override suspend fun invoke(scope: CoroutineScope) = startCollectingNetworkData()

	
	/**
	 * With a SIM present, this suspends for as long as the signal flow keeps emitting.
	 */
	suspend fun startCollectingNetworkData() {
		
		
		// If in airplane mode, skip cellular collection
		val airplaneMode = Settings.Global.getInt(
			provider.application.contentResolver,
			Settings.Global.AIRPLANE_MODE_ON, 0
		) != 0

		if (airplaneMode) {
			withContext(Dispatchers.Main) {
				provider.signalView?.visibility = View.GONE
				provider.airplaneIcon?.visibility = View.VISIBLE
				provider.airplaneIcon?.setImageResource(R.drawable.airplanemode_active)
			}
		} else {
			// A missing TelephonyManager counts as no SIM, and in that case no view is changed.
			val hasSim = provider.telephonyManager?.let {
				it.simState != TelephonyManager.SIM_STATE_ABSENT &&
					it.simState != TelephonyManager.SIM_STATE_UNKNOWN
			} ?: false

			if (hasSim) {
				// collectLatest cancels the handling of an older level when a newer one arrives,
				// so a superseded value may never reach provider.signalLevel.
				provider.dataSource?.observe()?.collectLatest { signalLevel: Int ->
					withContext(Dispatchers.Main) {
						when (signalLevel) {
							-10 -> {
								// No network
								provider.signalView?.visibility = View.GONE
								provider.airplaneIcon?.visibility = View.VISIBLE
								provider.airplaneIcon?.setImageResource(R.drawable.ic_default_no_network)
							}
							-1 -> {
								// Airplane mode
								provider.signalView?.visibility = View.GONE
								provider.airplaneIcon?.visibility = View.VISIBLE
								provider.airplaneIcon?.setImageResource(R.drawable.airplanemode_active)
							}
							else -> {
								// Has signal — show bars
								provider.signalView?.visibility = View.VISIBLE
								provider.airplaneIcon?.visibility = View.GONE

								// The bar fill is a percentage of a four-step scale: level 3 draws
								// 75, and 0 or any other unlisted value draws empty bars.
								val level = when (signalLevel) {
									1    -> 25
									2    -> 50
									3    -> 75
									4    -> 100
									else -> 0
								}
								provider.signalView?.setSignalLevel(level)
							}
						}
					}
					provider.signalLevel = signalLevel
				}
			}
		}
		

	}


}
