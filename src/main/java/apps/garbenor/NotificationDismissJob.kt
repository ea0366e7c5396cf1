package apps.garbenor

import e0.z1_2
import h5.f0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x0.o1_2

class NotificationDismissJob(
    private val state: f0_2,
    private val flag: o1_2<Boolean>,
    private val scope: CoroutineScope,
    private val timer: z1_2
) {
    fun run() {
        if (state.e() == null) return
        if (state.e()?.S != state.f().X) return
        if (flag.value) {
            flag.value = false
            scope.launch {
                val job = DismissDelayJob(timer)
                job.run()
            }
        }
    }

    private class DismissDelayJob(private val timer: z1_2) {
        suspend fun run() {
            timer.g()
        }
    }
}
