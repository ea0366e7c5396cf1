package app.cover.animation

import android.view.View
import apps.garbenor.R
import kotlinx.coroutines.delay

/**
 * Missing from the tree (ClockFaceParentFragment launches it while started): every five seconds
 * the live card's signal meter shows the phone's signal level (0..4 in steps of 25), or the
 * no-network icon when none can be read.
 */
internal suspend fun ClockFaceParentFragment.updateSignal() {
    while (true) {
        val level = try {
            telephonyManager?.signalStrength?.level
        } catch (e: SecurityException) {
            null
        }
        signalLevel = level ?: -10
        if (level != null) {
            signalStrength?.visibility = View.VISIBLE
            airplaneIcon?.visibility = View.GONE
            signalStrength?.setSignalLevel(level * 25)
        } else {
            signalStrength?.visibility = View.GONE
            airplaneIcon?.visibility = View.VISIBLE
            airplaneIcon?.setImageResource(R.drawable.ic_default_no_network)
        }
        delay(5000)
    }
}
