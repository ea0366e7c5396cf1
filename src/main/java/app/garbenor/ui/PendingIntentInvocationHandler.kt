/*
 * Serves as the invocation handler of a proxy that receives a view, a PendingIntent and a third
 * object for each click. It resolves the launch intent and options by calling a method, named in
 * json, on the third object. A PendingIntent that does not start an activity is passed to the
 * engine's reflectedMethod, and that result is returned. An activity PendingIntent is retargeted
 * to display 1, stored on the engine, and routed by lock state. If the engine has no keyguard
 * manager, the call returns true without launching anything.
 */
package app.garbenor.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Pair
import android.view.View
import apps.garbenor.GarbeNorEngine
import apps.garbenor.VsDeprecate
import org.json.JSONObject
import runner.DispatchRunnable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class PendingIntentInvocationHandler(val json: JSONObject, val engine: GarbeNorEngine) :
    InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any>): Any {
        val pendingView = args[0] as View
        val pendingIntent = args[1] as PendingIntent
        // Launch intent and options for the clicked view, resolved through the configured class
        val bundle = Class.forName(json.getString("remer"))
            .getDeclaredMethod(
                json.getString("trev"),
                View::class.java).invoke(
                args[2],
                pendingView) as Pair<Intent, ActivityOptions>
        return with(engine) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // isActivity is not public before API 31
                val isActivityMethod =
                    PendingIntent::class.java.getDeclaredMethod("isActivity")
                // Reflection is needed here because isActivity is not visible before API 31.
                isActivityMethod.isAccessible = true
                if (!(isActivityMethod.invoke(pendingIntent) as Boolean)) {
                    // A null receiver means reflectedMethod is called as a static method. The
                    // result falls back to true when reflectedMethod is null or returns null.
                    return reflectedMethod?.invoke(null,
                        pendingView,
                        pendingIntent,
                        bundle) ?: true
                }
            } else {
                if (!pendingIntent.isActivity) {
                    return reflectedMethod?.invoke(null,
                        pendingView,
                        pendingIntent,
                        bundle) ?: true
                }
            }
            keyguardManager?.let { manager ->
                launchState = 3
                bundle.second.apply {
                    // Setting launchDisplayId on the resolved options sends the activity to
                    // display 1.
                    launchDisplayId = 1
                }
                // The view, intent and options are stored on the engine before any lock-state
                // branch runs.
                brightnessController = PendingOperation(pendingView,
                    pendingIntent,
                    bundle)
                backFailShown = true
                // If the device is locked, both lock handlers run. If only the keyguard is locked,
                // the launch helper is posted as DispatchRunnable kind 2. Otherwise
                // runPendingMethod runs.
                if (manager.isDeviceLocked) {
                    handleDeviceLocked(manager)
                    onDeviceLocked()
                } else if (manager.isKeyguardLocked) {
                    mainHandler2?.post(
                        DispatchRunnable(
                            engine,
                            2,
                            Intent(applicationContext,
                                VsDeprecate::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("vleeeasE", "gvwoderhikzc")
                            }
                        )
                    )
                } else runPendingMethod()
                refreshState()
            }
            // The call returns true for activity intents whether or not a launch branch ran.
            true
        }
    }
}
