/*
 * Collects the fragment's wallpaper combo flow and copies each non-null combo and its wallpaper
 * list into the fragment. The adapter is rebuilt only when the list size differs from the last
 * size seen, which is kept in the shared sizeState ref.
 */
package dordenia

import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

class ComboSubscriptionCoroutine(
    private val fragment: DordeNiaFragment,
    private val sizeState: Ref.ObjectRef<Int?>
) {
    suspend fun subscribe() {
        fragment.viewModel?.wallPaperCombo?.collectLatest {
            if (it != null) {
                fragment.currentCombo = it
                var size = 0
                (it.wallpaperList as MutableList<WallPaperItem>).let { list ->
                    fragment.wallpaperList = list
                    // On the first combo the size is null, so setup runs; after that, sizes 3 then
                    // 3 skip it, while 3 then 4 rebuild.
                    if (sizeState.element == null || sizeState.element != list.size) {
                        fragment.setupAdapter()
                    }
                    size = fragment.wallpaperList.size
                }
                sizeState.element = size
            }

        }
    }
}
