/*
 * On every resume, asks the keyguard to dismiss the lock screen and passes the launching intent
 * and the activity to IntentDismissCallback. The manager is fetched in onCreate so it is ready
 * before onResume. Any pause finishes the activity, so it never stays behind other screens.
 */
package apps.garbenor

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import app.garbenor.ui.IntentDismissCallback

class VsDeprecate : Activity() {
    var keyguardManager: KeyguardManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onResume() {
        super.onResume()
        val intent = intent

        keyguardManager?.requestDismissKeyguard(this, IntentDismissCallback(intent, this))
    }

}
