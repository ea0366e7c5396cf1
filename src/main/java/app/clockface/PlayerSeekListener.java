/*
 * Keeps a preview player looping over a wallpaper item's clip and keeps the zoom surface view in
 * step with playback. Each position change seeks back to the item's start point once the end is
 * reached. Each playback-state change posts a CommandRunnable in mode 1 through the holder's
 * surface view. Each video-size change passes the frame size to the view in the view model's
 * binding.
 */
package app.clockface;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import com.otaliastudios.zoom.ZoomSurfaceView;
import media.FrameSize;
import player.LayoutObserver;
import player.PlaybackEvents;
import player.SeekablePlayer;
import app.room.CommandRunnable;
import runtime.Checks;
import ui.WallpaperHolder;

public final class PlayerSeekListener implements PlaybackEvents.Listener {
    public final ClockPreviewViewModel player;
    public final WallpaperHolder holder;
    public final WallPaperItem wallpaperItem;

    public PlayerSeekListener(ClockPreviewViewModel player, WallpaperHolder holder, WallPaperItem wallpaperItem) {
        this.player = player;
        this.holder = holder;
        this.wallpaperItem = wallpaperItem;
    }

    @Override
    public final void onPositionChanged(int reason, PlaybackEvents.Position oldPosition, PlaybackEvents.Position newPosition) {
        Checks.checkParameter(oldPosition, "oldPosition");
        Checks.checkParameter(newPosition, "newPosition");
        LayoutObserver observer = this.player.player;
        long currentPosition = observer != null ? observer.getCurrentPosition() : 0L;
        Long endPoint = this.wallpaperItem.getEndPoint();
        // The end falls back from endPoint to duration to 1000. For example, with endPoint null
        // and duration 5000, a position of 5000 or more seeks to startPoint, or to 0 when
        // startPoint is null.
        if (endPoint == null && (endPoint = this.wallpaperItem.getDuration()) == null) {
            endPoint = 1000L;
        }
        if (currentPosition >= endPoint.longValue()) {
            SeekablePlayer seekable = this.player.player;
            if (seekable != null) {
                Long startPoint = this.wallpaperItem.getStartPoint();
                seekable.seekTo(startPoint != null ? startPoint.longValue() : 0L);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int what) {
        this.holder.surfaceView.post(new CommandRunnable(this.holder, 1, this.wallpaperItem));
    }

    @Override
    public final void onVideoSizeChanged(FrameSize videoSize) {
        Checks.checkParameter(videoSize, "videoSize");
        // This uses the view model's current binding, not the holder given at construction, and
        // does nothing while the binding or its view is null.
        WallpaperHolder binding = this.player.binding;
        if (binding != null) {
            ZoomSurfaceView zoomSurfaceView = binding.surfaceView;
            if (zoomSurfaceView != null) {
                zoomSurfaceView.c(videoSize.width, videoSize.height);
            }
        }
    }
}
