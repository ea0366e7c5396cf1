package app.music.ui

import android.media.session.MediaController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import x0.m1_2

suspend fun seekBarTimerHorizontal(
    lifecycle: Lifecycle,
    controller: MediaController,
    position: m1_2

) {
    // Runs once per entry into STARTED, and a null playback state reads as 0.
    lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        position.h(controller.playbackState?.position ?: 0L)
    }
}
