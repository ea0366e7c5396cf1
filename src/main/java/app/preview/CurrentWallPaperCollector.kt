/*
 * Applies the wallpaper item being edited to the preview and reports its zoom and pan. When no
 * item is set, it falls back to an entry of the clock face's wallpaper combo, chosen by mediaType.
 */
package app.preview

import app.ijp.clockface_moto_razr.db.model.WallPaperItem

internal suspend fun WallpaperPreviewController.collectCurrentWallPaper() {
    callback.currentItem.collect { item ->
        when {
            item != null -> {
                applyItem(item)
                callback.showValues(
                    "Current to edit",
                    arrayListOf(item.zoom, item.panX, item.panY),
                )
            }

            // This branch is reached only when the item is null; if the combo is also null, the
            // emission changes nothing.
            clockFace?.wallpaperCombo != null -> {
                if (clockFace?.wallpaperCombo!!.isEmpty()) {
                    applyItem(null)
                } else {
                    // Modulo wraps the index into the list, so mediaType 5 on a three-entry combo
                    // picks index 2.
                    val wallPaperItem = clockFace?.wallpaperCombo!!
                        .let { list -> list[mediaType % list.size] }
                    applyItem(wallPaperItem)
                    callback.showValues(
                        "Default value",
                        arrayListOf(wallPaperItem.zoom, wallPaperItem.panX, wallPaperItem.panY),
                    )
                }
            }
        }
    }
}
