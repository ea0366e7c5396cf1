package app.ui.wallpaper;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import com.otaliastudios.zoom.ZoomSurfaceView;

import databinding.WallpaperBinding;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.video.VideoSize;

/**
 * Video player listener that adjusts the ZoomSurfaceView when the player becomes ready
 * or the video size changes.
 * Once the player is ready, it posts a runnable with the WallPaperItem to the video surface,
 * and it updates the surface content size when the video resolution is determined.
 *
 * Fields:
 *   owner - The ZFlipParentContainerFragment that contains the video UI and view model.
 *   binding - The wallpaper view binding with the ZoomSurfaceView.
 *   wallPaperItem - The wallpaper item containing zoom/pan metadata to apply.
 */
public final class VideoPlayerListener implements Player.Listener {
    public final ZFlipParentContainerFragment owner;
    public final WallpaperBinding binding;
    public final WallPaperItem wallPaperItem;

    public VideoPlayerListener(WallPaperItem wallPaperItem, ZFlipParentContainerFragment owner, WallpaperBinding binding) {
        this.owner = owner;
        this.binding = binding;
        this.wallPaperItem = wallPaperItem;
    }

    /**
     * Called when the playback state changes.
     * When the player is ready (state 3), posts a runnable with the wallpaper item to the video surface.
     *
     * @param state The new playback state.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        // Each call with state 3 posts another runnable, so repeated ready states repeat the work.
        if (state == 3) {
            WallpaperBinding wallpaperBinding = this.binding;
            // Posting defers the runnable to the view's message queue instead of running it inside
            // the player callback.
            // BindingRunnable kind 2 (a merged dispatcher, left out), written in place: the video
            // moves to the item's saved zoom and pan (1 and 0 when missing).
            WallPaperItem item = wallPaperItem;
            wallpaperBinding.videoSurface.post(() -> wallpaperBinding.videoSurface.moveTo(item.getZoom() != null ? item.getZoom() : 1.0f,
                    item.getPanX() != null ? item.getPanX() : 0.0f, item.getPanY() != null ? item.getPanY() : 0.0f, true));
        }
    }

    /**
     * This function is called when the videoSize changes.
     * The binding's zoomSurfaceView is updated using the video's width and height values.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // This reads the binding from the owner, not the stored one, and skips the update when the
        // owner's binding is null.
        WallpaperBinding wallpaperBinding = this.owner.binding;
        if (wallpaperBinding != null) {
            ZoomSurfaceView zoomSurfaceView = wallpaperBinding.videoSurface;
            if (zoomSurfaceView != null) {
                // Width and height pass through unchanged.
                zoomSurfaceView.setContentSize(videoSize.width, videoSize.height);
            }
        }
    }
}
