/*
 * Sets a shared flag and brings the user to the top of the start screen. If another destination is
 * showing, it pops back to the graph's start destination. If the start destination is already
 * showing, a coroutine animates the scroll state to zero.
 */
package apps.garbenor

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationShowJob(
    private val flag: MutableState<Boolean>,
    private val state: NavHostController,
    private val scope: CoroutineScope,
    private val timer: ScrollState
) {
    fun run() {
        flag.value = true
        // The flag is already set when this returns on a null destination, so the request
        // survives.
        val current = state.currentDestination ?: return
        if (current.id != state.graph.startDestinationId) {
            // Passing inclusive false keeps the start destination on the stack, and saveState
            // false drops the popped entries' state; no scroll is launched on this path.
            state.popBackStack(state.graph.startDestinationId, false, false)
        } else {
            scope.launch {
                val ShowDelayJob = ShowDelayJob(timer)
                ShowDelayJob.run()
            }
        }
    }

    private class ShowDelayJob(private val timer: ScrollState) {
        suspend fun run() {
            timer.animateScrollTo(0)
        }
    }
}
