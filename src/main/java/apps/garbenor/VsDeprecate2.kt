/*
 * Unless the device is a Zeekr, shows a swipe-to-dismiss layout. Swiping it sends a
 * permission-restricted broadcast and closes the activity. On every device it registers a receiver
 * whose broadcast also closes the activity. On Zeekr devices no layout is set, and the activity
 * asks the keyguard to dismiss instead. Stopping the activity unregisters the receiver and
 * finishes it.
 */
package apps.garbenor

import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.wear.widget.SwipeDismissFrameLayout
import apps.ijp.garbenor.databinding.FingerPrintUnlockPromptBinding
import app.subscribe.billing.BillingSkus.isZeekrDevice

class VsDeprecate2 : Activity() {
    var receiver: BroadcastReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
           if(!isZeekrDevice()) {
               // The binding fails when the layout lacks one of its required views
               val binding = FingerPrintUnlockPromptBinding.inflate(layoutInflater)
               val mainLayout = binding.root
               setContentView(mainLayout)

               // This assignment compiles only because the binding's root view is a
               // SwipeDismissFrameLayout.
               val result: SwipeDismissFrameLayout = mainLayout
               result.addCallback(object : SwipeDismissFrameLayout.Callback() {
                   override fun onDismissed(layout: SwipeDismissFrameLayout) {
                       val fastUnlockIntent = Intent("lkcxwekzc").apply {
                           putExtra("sueprzxhwsi", "qwnvka")
                       }
                       // The permission argument limits delivery to receivers that hold the
                       // internal permission.
                       sendBroadcast(fastUnlockIntent, "apps.ijp.garbenor.INTERNAL")
                       this@VsDeprecate2.finish()
                   }
            })
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // onReceive and onStop both call unregisterReceiver, and a second call throws.
                // Nulling the field means only whichever runs first actually unregisters.
                if (receiver != null) {
                    unregisterReceiver(receiver)
                    receiver = null
                }
                finish()
            }
        }
        // Broadcasts are delivered only from senders holding the internal permission.
        // RECEIVER_EXPORTED lets those senders be in other apps.
        registerReceiver(receiver, IntentFilter("cglupresoval"), "apps.ijp.garbenor.INTERNAL", null, RECEIVER_EXPORTED)
        if(isZeekrDevice()) {
            val keyguardManager =
                getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            // The callback is null, so the result of the dismissal is not observed.
            keyguardManager.requestDismissKeyguard(this, null)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
    override fun onStop() {
        super.onStop()
        if (receiver != null) {
            unregisterReceiver(receiver)
            receiver = null
        }
        // Finishing on stop keeps the activity out of the back stack once it is hidden.
        finish() // Finish the activity
    }
}
