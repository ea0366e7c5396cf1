/*
 * Keeps mediaType in step with the emitted wallpaper index, which selects the default combo
 * entries.
 */
package app.preview

internal suspend fun WallpaperPreviewController.collectWallPaperIndex() {
    callback.wallPaperIndex.collect { mediaType = it }
}
