/*
 * Loops a preview player over a wallpaper item's clip and keeps its zoom surface view aligned with
 * the item. Position changes seek back to the item's start point once the end is reached.
 * Playback-state changes post a DispatchRunnable in mode 0, which reapplies the item's zoom and
 * pan only when the view differs. Size changes forward the frame size to the binding's view.
 */
package app.clockface;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import com.otaliastudios.zoom.ZoomSurfaceView;

import media.FrameSize;
import player.LayoutObserver;
import player.PlaybackEvents;
import player.SeekablePlayer;
import runtime.Checks;
import ui.WallpaperHolder;

public final class PlayerSyncListener implements PlaybackEvents.Listener {
    public final ClockPreviewViewModel player;
    public final WallpaperHolder holder;
    public final WallPaperItem wallpaperItem;

    public PlayerSyncListener(ClockPreviewViewModel player, WallpaperHolder wallpaperHolder, WallPaperItem wallPaperItem) {
        this.player = player;
        this.holder = wallpaperHolder;
        this.wallpaperItem = wallPaperItem;
    }

    @Override
    public final void onPositionChanged(int n, PlaybackEvents.Position c, PlaybackEvents.Position c2) {
        Checks.checkParameter(c, "oldPosition");
        Checks.checkParameter(c2, "newPosition");
        LayoutObserver observer = this.player.player;
        // Without a player the position stays 0, and the seek branch checks the player again
        // before seeking.
        long current = 0;
        if (observer != null) {
            current = observer.getCurrentPosition();
        }
        Long nL = this.wallpaperItem.getEndPoint();
        long end;
        if (nL != null) {
            end = nL;
        } else {
            nL = this.wallpaperItem.getDuration();
            if (nL != null) {
                end = nL;
            } else {
                end = 1000;
            }
        }
        // Reaching the end exactly counts. With end 1000, because neither endPoint nor duration is
        // set, a position of 1000 already seeks to startPoint, or to 0 when startPoint is null.
        if (current >= end) {
            SeekablePlayer seekable = this.player.player;
            if (seekable != null) {
                Long nL1 = this.wallpaperItem.getStartPoint();
                long nStart = 0;
                if (nL1 != null) {
                    nStart = nL1;
                }
                seekable.seekTo(nStart);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int n) {
        // Posted through the surface view rather than run inline, so the zoom comparison happens
        // after this callback returns.
        this.holder.surfaceView.post(new DispatchRunnable(this.holder, 0, this.wallpaperItem));
    }

    @Override
    public final void onVideoSizeChanged(FrameSize videoSize) {
        ZoomSurfaceView zoomSurfaceView;
        Checks.checkParameter(videoSize, "videoSize");
        // Reads the view model's binding at call time rather than the holder stored here; a null
        // binding skips the resize.
        WallpaperHolder binding = this.player.binding;
        if (binding != null) {
            zoomSurfaceView = binding.surfaceView;
        } else {
            zoomSurfaceView = null;
        }
        if (zoomSurfaceView != null) {
            zoomSurfaceView.c(videoSize.width, videoSize.height);
        }
    }
}
