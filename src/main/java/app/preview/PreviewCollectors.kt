package app.preview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The collectors that Factory.create starts on the owner's lifecycle scope (main dispatcher). The
 * media type and active-state collectors of the shrunk build are the wallpaper-index and
 * zoom-enabled ones here: they set mediaType and active from the same flows.
 */
fun WallpaperPreviewController.startCollectors(owner: LifecycleOwner) {
    owner.lifecycleScope.launch(Dispatchers.Main) { callback.selectedClockFace.collect { clockFace = it } }
    owner.lifecycleScope.launch(Dispatchers.Main) { collectCurrentWallPaper() }
    owner.lifecycleScope.launch(Dispatchers.Main) { collectWallPaperIndex() }
    owner.lifecycleScope.launch(Dispatchers.Main) { collectZoomEnabled() }
}
