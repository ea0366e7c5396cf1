package app.notification.ui

import android.app.PendingIntent
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Determina si el PendingIntent asociado a la notificación actual es de tipo Activity.
// API < 31: Método no público → se accede a "isActivity" por reflexión con setAccessible(true).
// API >= 31: PendingIntent.isActivity() es API pública desde Android S (31).
// visible: indica si la UI actual tiene PendingIntent; result: si solicita abrir una Activity.
fun pendingIntentActivityCheck(
    notification: State<NotificationData>,
    visible: MutableState<Boolean>,
    result: MutableState<Boolean>
) {
    val intent = notification.value.contentIntent
    // With no content intent both flags end false, so result is never true while visible is false.
    if (intent == null) {
        visible.value = false
        result.value = false
        return
    }
    // This is set before the type check, so visible is already true if the reflective call below
    // throws.
    visible.value = true
    // Reflexión compatible con API < 31
    if (Build.VERSION.SDK_INT < 31) {
        // getDeclaredMethod throws if this API level has no such method.
        val method = PendingIntent::class.java.getDeclaredMethod("isActivity")
        method.isAccessible = true
        if (method.invoke(intent) as Boolean) {
            result.value = true
            return
        }
        result.value = false
        return
    }
    // API >= 31 (Android S): llamada directa
    if (intent.isActivity) {
        result.value = true
    } else {
        result.value = false
    }
}
