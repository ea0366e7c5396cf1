package app.notification.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

// Efecto secundario: invoca onDismiss si el estado visible es true
// y la lista de notificaciones de esa app tiene 1 o menos items.
fun appScreenDismissCoroutine(
    onDismiss: () -> Unit,
    visible: MutableState<Boolean>,
    count: State<Int>
) {
    // Also fires when the count is 0. While visible is false, nothing happens.
    if (visible.value && count.value <= 1) {
        onDismiss()
    }
}
