package app.notification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

// Busca el par (packageName, notifications) en la lista de notificaciones.
// Carga el ícono y el nombre de la app (null si no se encuentra) y marca visible en true.
fun notificationLookupCoroutine(
    notifications: State<List<Pair<String, List<NotificationData>>>>,
    packageName: String,
    painter: MutableState<ImageBitmap?>,
    appName: MutableState<String?>,
    visible: MutableState<Boolean>
) {
    val list = notifications.value
    var found: NotificationData? = null
    for (item in list) {
        // The first matching package wins and later duplicates are ignored. A matching but empty
        // group makes first() throw.
        if (item.first == packageName) {
            // Obtiene la primera notificación del grupo de esa app
            found = item.second.first()
            break
        }
    }
    val icon = found?.icon
    val bitmap = if (icon != null) icon.toBitmap() else null
    painter.value = if (bitmap != null) bitmap.asImageBitmap() else null
    appName.value = found?.appName
    // visible turns true even when nothing matched, with painter and appName then set to null.
    visible.value = true
}
