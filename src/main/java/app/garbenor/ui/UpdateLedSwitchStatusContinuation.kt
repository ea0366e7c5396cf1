package app.garbenor.ui

import apps.garbenor.GarbeNorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that the settings page launches on the view model's scope when the LED switch
 * changes: it stores the switch state on the widget settings row. The Java callers pass a null
 * completion, as the compiled lambda took one.
 */
class UpdateLedSwitchStatusContinuation(
    private val viewModel: GarbeNorViewModel,
    private val isChecked: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dao.updateLedSwitch(isChecked)
    }
}
