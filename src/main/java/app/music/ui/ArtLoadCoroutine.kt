package app.music.ui

import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import android.os.AsyncTask
import kotlinx.coroutines.CoroutineScope
import app.pager.f0_2
import l5.b_2
import l5.c_2
import q1.u_2
import x0.o1_2
import x0.s3_2

fun artLoadCoroutine(
    scope: CoroutineScope,
    pager: f0_2,
    controllers: s3_2<List<MediaController>>,
    artBitmap: o1_2<Bitmap?>,
    adapterState: o1_2<u_2>,
    palmMs: Long
) {
    // controllers.value must have an entry at index k(), or this throws.
    val artMetaProp: MediaMetadata? = controllers.value[pager.k()].metadata
    
    // Load album Art
    val art: Bitmap? = artMetaProp?.getBitmap(MediaMetadata.METADATA_KEY_ART) ?: controllers.value[pager.k()].metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
    // Null when neither art key is set, which replaces any earlier bitmap with null.
    artBitmap.value = art

    val current = artBitmap.value
    if (current != null) {

        val bm = b_2.b_3(current)
        val paletteTaskConfig = ScopedStateConfig(scope, adapterState, palmMs)
        // The thread-pool executor lets palette tasks run in parallel rather than queued one after
        // another.
        @Suppress("DEPRECATION")
        c_2(bm, paletteTaskConfig).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bm.a)
    }
}
