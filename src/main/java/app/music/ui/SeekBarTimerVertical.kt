package app.music.ui

import android.media.session.MediaController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun seekBarTimerVertical(
    lifecycle: Lifecycle,
    controller: MediaController,
    position: MutableLongState
) {
    // Cancelled below STARTED and rerun on return; suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The position is read again every second while STARTED, so the bar follows playback.
        while (true) {
            position.longValue = controller.playbackState?.position ?: 0L
            delay(1000)
        }
    }
}
