package apps.garbenor

import e0.z1_2
import h5.f0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x0.o1_2

class NotificationShowJob(
    private val flag: o1_2<Boolean>,
    private val state: f0_2,
    private val scope: CoroutineScope,
    private val timer: z1_2
) {
    fun run() {
        flag.value = true
        val current = state.e() ?: return
        if (current.S != state.f().X) {
            val PopupSwitchJob = state.l(state.f().V, false, false)
            if (PopupSwitchJob)
                state.b()
        } else {
            scope.launch {
                val ShowDelayJob = ShowDelayJob(timer)
                ShowDelayJob.run()
            }
        }
    }

    private class ShowDelayJob(private val timer: z1_2) {
        suspend fun run() {
            timer.g()
        }
    }
}
