/*
 * Updates engine state from broadcast actions, then handles an optional PendingIntent extra. Three
 * actions set or clear isScreenLocked and isInternalMode. A fourth action either resumes the UI
 * and shows the VoIP snackbar when the property check matches, or sends the carried PendingIntent
 * and turns the speakerphone off. Every broadcast then reaches the pending-intent step, even one
 * with a null intent or action. That step stores the extra on the engine and, when a keyguard
 * manager exists, routes the launch by lock state; otherwise a boolean extra can cancel the
 * engine's last notification.
 */
package app.garbenor.ui

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import apps.garbenor.GarbeNorEngine
import apps.garbenor.VsDeprecate
import apps.garbenor.CoverScreenOSApplicationKt.absabpark
import android.app.ActivityOptions

class EngineBroadcastReceiver(val engine: GarbeNorEngine) : BroadcastReceiver() {
    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action?.run {
            when (this) {
                "afunkajpdiyalaj" -> {
                    engine.isScreenLocked = false
                }
                "apeechekodiyalaj" -> {
                    engine.isScreenLocked = true
                    engine.isInternalMode = true
                }
                "asamnekolaj" -> engine.isInternalMode = false
                "dusraIner" -> {
                    if (engine.osProperties.valer == absabpark()) {
                        engine.resumeUi()
                        engine.showVoipSnackbar()
                    } else {
                        with(engine) {
                            try {
                                (intent?.extras?.get("usrakaPender") as PendingIntent).send()
                            } catch (e: PendingIntent.CanceledException) {
                                // A cancelled intent is simply not sent
                            }
                            // When audioManager is null the speakerphone setting is left
                            // untouched.
                            with(audioManager) { if (this != null) isSpeakerphoneOn = false }
                        }
                    }
                }
            }
        }
        with(intent?.extras?.get("pendwchdsdbaddklelo") as PendingIntent?) pending@{
            val managePendingIntent: () -> Boolean = {
                var returnValue: Boolean = false
                engine.pendingIntentA = this
                if (this != null) with(engine) {
                    with(keyguardManager) {
                        if (this != null) {
                            // This is the same engine field that PendingIntentInvocationHandler
                            // sets to 3 before its own routing.
                            launchState = 5
                            // If the device is locked, handleDeviceLocked runs. If only the
                            // keyguard is locked, the launch helper is posted. If neither is
                            // locked, nothing is launched here but refreshState still runs.
                            if (isDeviceLocked) handleDeviceLocked(this)
                            else if (isKeyguardLocked) mainHandler2?.post(
                                    // DispatchRunnable2 kind 1, written in place: the launch helper starts on display 1
                                    Intent(applicationContext, VsDeprecate::class.java).apply {
                                        // Inside apply, this is the new Intent, so the pending@
                                        // label is needed to put the PendingIntent itself into the
                                        // extra.
                                        putExtra("pendwchdsdbaddklelo",
                                            this@pending)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }.let { launchHelper -> Runnable { startActivity(launchHelper, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle()) } }
                            )
                            refreshState()
                            // The result is true whenever keyguardManager exists, even if no
                            // branch launched anything.
                            returnValue = true
                        }
                    }
                }
                returnValue
            }
            val isProcessed: Boolean = managePendingIntent()
            // This is reached only when the extra was absent or the engine had no keyguard
            // manager.
            if (!isProcessed) with(intent) {
                if (this?.extras?.getBoolean("abhkamisdijguj") == true) {
                    // If lastNotification is null, cancelNotification receives a null key.
                    engine.cancelNotification(engine.lastNotification?.key)
                }
            }
        }
    }
}
