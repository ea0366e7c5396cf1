/*
 * Scrolls a screen back to the top when a pending request flag is set. The request is consumed
 * only when the navigation controller sits on the graph's start destination. The flag is cleared
 * and a coroutine animates the scroll state to zero.
 */
package apps.garbenor

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationDismissJob(
    private val state: NavHostController,
    private val flag: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val timer: ScrollState
) {
    fun run() {
        if (state.currentDestination == null) return
        // Off the start screen the flag is left set, so the request stays pending for a later
        // call.
        if (state.currentDestination?.id != state.graph.startDestinationId) return
        if (flag.value) {
            // The flag is cleared before launching, so repeated calls start at most one scroll per
            // set flag.
            flag.value = false
            scope.launch {
                val job = DismissDelayJob(timer)
                job.run()
            }
        }
    }

    private class DismissDelayJob(private val timer: ScrollState) {
        suspend fun run() {
            timer.animateScrollTo(0)
        }
    }
}
