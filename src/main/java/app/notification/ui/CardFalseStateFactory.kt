/*
 * Each invoke creates a new Compose MutableState holding false, for use as a no-argument state
 * initializer.
 */
package app.notification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Factory de lambda para crear MutableState<Boolean(false)>
object CardFalseStateFactory : kotlin.jvm.functions.Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
