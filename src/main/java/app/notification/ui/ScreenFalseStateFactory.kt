package app.notification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Función de factoría: crea un MutableState<Boolean> inicializado en false.
object ScreenFalseStateFactory : kotlin.jvm.functions.Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        // Each call returns a new state, never a shared one.
        return mutableStateOf(false)
    }
}
