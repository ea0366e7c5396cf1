package app.music.ui

import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.launch

fun artLoadCoroutine(
    scope: CoroutineScope,
    pager: PagerState,
    controllers: State<List<MediaController>>,
    artBitmap: MutableState<Bitmap?>,
    adapterState: MutableState<Color>,
    palmMs: Long
) {
    // controllers.value must have an entry at the current page, or this throws.
    val artMetaProp: MediaMetadata? = controllers.value[pager.currentPage].metadata
    
    // Load album Art
    val art: Bitmap? = artMetaProp?.getBitmap(MediaMetadata.METADATA_KEY_ART) ?: controllers.value[pager.currentPage].metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
    // Null when neither art key is set, which replaces any earlier bitmap with null.
    artBitmap.value = art

    val current = artBitmap.value
    if (current != null) {

        val bm = Palette.from(current)
        val paletteTaskConfig = ScopedStateConfig(scope, adapterState, palmMs)
        // Palette's generate runs its task on the thread-pool executor, so palette tasks run in
        // parallel rather than queued one after another.
        bm.generate(paletteTaskConfig)
    }
}

/**
 * Palette colour of the album art (ScopedStateConfig.onGenerated): the dominant colour, or the
 * current one when the palette has none, written to the state from the page's scope.
 */
fun applyPaletteColor(scope: CoroutineScope, state: MutableState<Color>, palette: Palette) {
    scope.launch {
        state.value = Color(palette.getDominantColor(state.value.toArgb()))
    }
}
