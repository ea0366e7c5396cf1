package app.notification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Efecto secundario: invoca onDismiss cuando el estado visible es true
// y la notificación seleccionada ya no existe.
fun detailedScreenDismissCoroutine(
    onDismiss: () -> Unit,
    visible: MutableState<Boolean>,
    notification: State<NotificationData?>
) {
    // Fires only when visible is true, so a null notification before that does not dismiss.
    if (visible.value && notification.value == null) {
        onDismiss()
    }
}
