package app.ui.wallpaper;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import com.otaliastudios.zoom.ZoomSurfaceView;

import databinding.WallpaperBinding;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.video.VideoSize;

/**
 * Video player listener that tracks playback state and video size changes.
 * Once the player is ready, it posts a runnable with the WallPaperItem to the video surface,
 * and it updates the surface content size when the video resolution is detected or changed.
 *
 * Fields:
 *   owner - The ZFlipParentContainerFragment that has binding and view model references.
 *   binding - The wallpaper binding containing views like ZoomSurfaceView.
 *   wallPaperItem - The wallpaper item with zoom and pan data.
 */
public final class VideoPlaybackListener implements Player.Listener {
    public final ZFlipParentContainerFragment owner;
    public final WallpaperBinding binding;
    public final WallPaperItem wallPaperItem;

    public VideoPlaybackListener(WallPaperItem wallPaperItem, ZFlipParentContainerFragment owner, WallpaperBinding binding) {
        this.owner = owner;
        this.binding = binding;
        this.wallPaperItem = wallPaperItem;
    }

    /**
     * Called when the playback state changes.
     * When the player is ready (state 3), posts a runnable with the wallpaper item to the video surface.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        // Each call with state 3 posts another runnable, so repeated ready states repeat the work.
        if (state == 3) {
            WallpaperBinding wallpaperBinding = this.binding;
            // Posting defers the runnable to the view's message queue instead of running it inside
            // the player callback.
            // BindingRunnable kind 3 (a merged dispatcher, left out), written in place: the video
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
        // The owner's binding is used here, not the stored one. The update is skipped while it is
        // null.
        WallpaperBinding wallpaperBinding = this.owner.binding;
        if (wallpaperBinding != null) {
            ZoomSurfaceView zoomSurfaceView = wallpaperBinding.videoSurface;
            if (zoomSurfaceView != null) {
                zoomSurfaceView.setContentSize(videoSize.width, videoSize.height);
            }
        }
    }
}
