package app.viewmodel.jobs

import android.content.Context
import android.provider.Settings
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * The cellular state the clock faces show (missing from the tree; written from its callers, the
 * NetworkDataCollectors): signal bars 0..4, -1 in airplane mode, -10 with no network. Read every
 * few seconds while collected.
 */
class NetworkStateObserver(private val context: Context) {
    fun observe(): Flow<Int> = flow {
        while (true) {
            emit(currentLevel())
            delay(5000)
        }
    }.distinctUntilChanged()

    fun currentLevel(): Int {
        if (Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            return -1
        }
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return -10
        val inService = try {
            telephony.serviceState?.state == ServiceState.STATE_IN_SERVICE
        } catch (e: SecurityException) {
            true
        }
        return if (inService) telephony.signalStrength?.level ?: 0 else -10
    }
}
