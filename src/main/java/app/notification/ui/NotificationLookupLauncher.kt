package app.notification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Dispatcher: Dispatchers.IO
// Lanza una coroutine en IO para cargar el ícono y el nombre de la app
// para la pantalla de la app.
fun notificationLookupLauncher(
    scope: CoroutineScope,
    notifications: State<List<Pair<String, List<NotificationData>>>>,
    packageName: String,
    painter: MutableState<ImageBitmap?>,
    appName: MutableState<String?>,
    visible: MutableState<Boolean>
) {
    // IO keeps the list scan and bitmap conversion off the main thread. The Job is dropped, so
    // this call cannot cancel it.
    scope.launch(Dispatchers.IO) {
        notificationLookupCoroutine(notifications, packageName, painter, appName, visible)
    }
}
