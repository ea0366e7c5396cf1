package app.clockface.preview;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import binding.ClockFaceViews;

import com.otaliastudios.zoom.ZoomSurfaceView;

import zf.f0_2;
import zf.g1_2;

/**
 * Added only to a newly built player. Its checks match WallpaperVideoListener: playback stays
 * inside the item's start and end range, and the zoom surface follows the video size.
 */
public final class WallpaperVideoRetryListener implements g1_2.b_2 {
    public final ClockFacePreview provider;
    public final ClockFaceViews playerView;
    public final WallPaperItem item;

    public WallpaperVideoRetryListener(ClockFacePreview clockFacePreview, ClockFaceViews clockFaceViews, WallPaperItem wallPaperItem) {
        this.provider = clockFacePreview;
        this.playerView = clockFaceViews;
        this.item = wallPaperItem;
    }

    @Override
    public final void G(int i) {
        // Posted to the surface view's queue instead of running inline.
        this.playerView.surfaceView.post(new androidx.fragment.app.g_2(this.playerView, 2, this.item));
    }

    @Override
    public final void M(int i, g1_2.c_2 oldPosition, g1_2.c_2 newPosition) {
        yq.k_2.g(oldPosition, "oldPosition");
        yq.k_2.g(newPosition, "newPosition");
        f0_2 player = this.provider.scope;
        // With no player, the position counts as 0, so a seek happens only if the end is 0 or
        // less.
        long currentPosition = player != null ? player.getCurrentPosition() : 0;
        Long endPoint = this.item.getEndPoint();
        // The end falls back to the duration, then to 1000. Example: no end point and a duration
        // of 8000 loops once the position reaches 8000.
        if (endPoint == null) {
            endPoint = this.item.getDuration();
        }
        // Loop back to the start point once the end point is reached.
        if (currentPosition >= (endPoint != null ? endPoint.longValue() : 1000)) {
            f0_2 seekPlayer = this.provider.scope;
            if (seekPlayer != null) {
                seekPlayer.s(this.item.getStartPoint() != null ? this.item.getStartPoint().longValue() : 0);
            }
        }
    }

    @Override
    public final void a(qh.p videoSize) {
        ZoomSurfaceView zoomSurfaceView;
        yq.k_2.g(videoSize, "videoSize");
        ClockFaceViews previewContainer = this.provider.previewContainer;
        if (previewContainer != null && (zoomSurfaceView = previewContainer.surfaceView) != null) {
            // The video's two size values are passed to the zoom surface as floats.
            zoomSurfaceView.c((float) videoSize.g, (float) videoSize.r);
        }
    }
}
