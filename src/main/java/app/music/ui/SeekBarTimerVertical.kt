package app.music.ui

import android.media.session.MediaController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import x0.m1_2

suspend fun seekBarTimerVertical(
    lifecycle: Lifecycle,
    controller: MediaController,
    position: m1_2
) {
    // Cancelled below STARTED and rerun on return; suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        position.h(controller.playbackState?.position ?: 0L)
    }
}
