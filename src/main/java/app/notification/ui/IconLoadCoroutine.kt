package app.notification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

// Carga el icono de la primera notificación del par y lo convierte a ImageBitmap.
fun iconLoadCoroutine(
    notifications: State<Pair<String, List<NotificationData>>>,
    painter: MutableState<ImageBitmap?>
) {
    // The group list must be non-empty: first() throws on an empty list. Only the first
    // notification's icon is shown.
    val icon = notifications.value.second.first().icon
    val bitmap = icon.toBitmap()
    painter.value = bitmap.asImageBitmap()
}
