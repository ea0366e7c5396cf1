package apps.premium.subscribe

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import app.subscribe.billing.SubscribeScreen
import apps.garbenor.R

/**
 * The "your name" dialog of the paywall, opened by SubscriptionDialogHelper with the calling app's
 * icon ("app_icon_resource_id") and whether a purchase triggered it ("p_trigger"). DONE sends the
 * name to SubscriptionDialogHelper.callback (from a trigger) or confirms it; SKIP closes it. Either
 * way the session count in DataStore prefs_manage is set to 0, so the dialog is not offered again.
 */
class ValSN : ComponentActivity() {

    companion object {
        /** Session count: absent (-1) until the dialog has been answered, then 0. */
        @JvmField
        val sessionIntKey = intPreferencesKey("session_int")

        /** Set once a session has passed without the dialog. */
        @JvmField
        val sessionBoolKey = booleanPreferencesKey("session_bool")

        /** The dialog in the app theme (SubscribeScreen); it is opened for no particular plan. */
        @JvmStatic
        @Composable
        fun showSubscribeScreen(valSn: ValSN) {
            SubscribeScreen(valSn, "").invoke(currentComposer, 0)
        }
    }

    /** -1 when the calling app gave no icon. */
    @JvmField
    var appIconResId = -1

    @JvmField
    var fromTrigger = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appIconResId = intent.getIntExtra("app_icon_resource_id", -1)
        fromTrigger = intent.getBooleanExtra("p_trigger", false)
        setContent { showSubscribeScreen(this) }
    }

    /** Thanks the user for the name given (or for nothing, on SKIP). */
    fun showConfirmation(sku: String, name: String) {
        Toast.makeText(this, getString(R.string.thank_you), Toast.LENGTH_SHORT).show()
    }
}
