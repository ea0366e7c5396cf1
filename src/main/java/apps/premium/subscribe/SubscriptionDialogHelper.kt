/*
 * Decides, from two stored preference values, whether to open the ValSN screen or hand control to
 * the listener. The listener is kept in the shared callback field, and the first snapshot of the
 * "prefs_manage" store is read on an IO coroutine before anything is done.
 */
@file:JvmName("SubscriptionDialogHelper")

package apps.premium.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

val Context.dataStore by preferencesDataStore("prefs_manage")

@JvmField
var callback: MessageListener? = null

fun decideToShowSubscriptionDialog(activity: Activity, appIconResId: Int, passedCallBackInterface: MessageListener, trigger: Boolean) {

    callback = passedCallBackInterface
    CoroutineScope(Dispatchers.IO).launch {
        var sessionBool = false
        var sessionInt = -1000

        // Only the first stored values are read; the decision is made once collecting stops
        activity.dataStore.data.onCompletion {

            if (sessionBool || trigger) {
                // Without trigger the screen opens only while sessionInt is unset (-1). With
                // trigger, any value but 0 opens it: 3 opens it, 0 calls the listener.
                if (sessionInt == -1 || (trigger && sessionInt != 0)) {
                    val intent = Intent(activity, ValSN::class.java)
                    intent.putExtra("app_icon_resource_id", appIconResId)
                    intent.putExtra("p_trigger", trigger)
                    activity.startActivity(intent)
                } else if (trigger) callback?.onMessage()

            } else {
                // The first untriggered call only sets the session flag, so a later call can reach
                // the screen.
                CoroutineScope(Dispatchers.IO).launch {
                    activity.dataStore.edit { pd -> pd[ValSN.sessionBoolKey] = true }
                }
                callback?.onMessage()
            }
        }.collect { sSubPrefs ->
            sessionBool = sSubPrefs[ValSN.sessionBoolKey] ?: false
            sessionInt = sSubPrefs[ValSN.sessionIntKey] ?: -1
            // Cancelling after one snapshot ends collect, which runs onCompletion with the values
            // just read.
            cancel()
        }
    }
}
