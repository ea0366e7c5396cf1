/*
 * Loads a notification card's icon on the IO dispatcher, so painter is written from that
 * background coroutine.
 */
package app.notification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Dispatcher: Dispatchers.IO
fun notificationCardLaunchCoroutine(
    scope: CoroutineScope,
    notifications: State<Pair<String, List<NotificationData>>>,
    painter: MutableState<ImageBitmap?>
) {
    scope.launch(Dispatchers.IO) {
        // An empty notification list makes first() throw inside this coroutine.
        iconLoadCoroutine(notifications, painter)
    }
}
