package app.music.ui

import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The music page: one pager page per active media session. The current session's album art
 * colours the page (artLoadCoroutine and its palette), and each page shows the art, the title
 * (a tap opens the player app through launchMusicApp), the artist, play/pause and a seek bar that
 * follows the playback position (seekBarTimerHorizontal).
 */
@Composable
fun MusicPage(controllers: State<List<MediaController>>, launchMusicApp: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val pager = rememberPagerState { controllers.value.size }
    val artBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val artColor = remember { mutableStateOf(Color.Black) }

    if (controllers.value.isNotEmpty()) {
        LaunchedEffect(pager.currentPage, controllers.value) {
            artLoadCoroutine(scope, pager, controllers, artBitmap, artColor, 300L)
        }
    }

    HorizontalPager(state = pager, modifier = Modifier.fillMaxSize().background(artColor.value)) { page ->
        val controller = controllers.value[page]
        val position = remember(controller) { mutableLongStateOf(0L) }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(controller) {
            seekBarTimerHorizontal(lifecycle, controller, position)
        }
        // Play state and metadata follow the session: its callback redraws the page on a change
        val playbackState = remember(controller) { mutableStateOf(controller.playbackState) }
        val metadataState = remember(controller) { mutableStateOf(controller.metadata) }
        DisposableEffect(controller) {
            val callback = object : MediaController.Callback() {
                override fun onPlaybackStateChanged(state: PlaybackState?) {
                    playbackState.value = state
                }

                override fun onMetadataChanged(metadata: MediaMetadata?) {
                    metadataState.value = metadata
                }
            }
            controller.registerCallback(callback, Handler(Looper.getMainLooper()))
            onDispose { controller.unregisterCallback(callback) }
        }
        val metadata = metadataState.value
        val playing = playbackState.value?.state == PlaybackState.STATE_PLAYING
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            artBitmap.value?.takeIf { page == pager.currentPage }?.let {
                Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(96.dp))
            }
            Text(
                text = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: "",
                modifier = Modifier.clickable { LaunchPackageAction(launchMusicApp, controller).invoke() },
                color = Color.White
            )
            Text(text = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: "", color = Color.White)
            Row {
                TextButton(onClick = { controller.transportControls.skipToPrevious() }) { Text("Previous") }
                TextButton(onClick = {
                    if (playing) controller.transportControls.pause() else controller.transportControls.play()
                }) { Text(if (playing) "Pause" else "Play") }
                TextButton(onClick = { controller.transportControls.skipToNext() }) { Text("Next") }
            }
            val duration = metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L
            if (duration > 0) {
                Slider(
                    value = position.longValue.coerceIn(0L, duration).toFloat(),
                    onValueChange = {
                        position.longValue = it.toLong()
                        controller.transportControls.seekTo(it.toLong())
                    },
                    valueRange = 0f..duration.toFloat()
                )
            }
        }
    }
}
