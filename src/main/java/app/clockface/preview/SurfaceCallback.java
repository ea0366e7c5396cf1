/*
 * Hands the zoomable view's surface to the preview's player when the surface is created;
 * destruction does nothing.
 */
package app.clockface.preview;

import com.otaliastudios.zoom.ZoomSurfaceView;

import com.google.android.exoplayer2.ExoPlayer;

public final class SurfaceCallback implements ZoomSurfaceView.Callback {
    public final ClockFacePreview provider;

    public SurfaceCallback(ClockFacePreview clockFacePreview) {
        this.provider = clockFacePreview;
    }

    @Override
    public final void onZoomSurfaceCreated(ZoomSurfaceView zoomSurfaceView) {
        ExoPlayer player = this.provider.scope;
        // With no player yet, the surface is not attached here, and this class makes no later
        // attempt.
        if (player != null) {
            player.setVideoSurface(zoomSurfaceView.getSurface());
        }
    }

    @Override
    public final void onZoomSurfaceDestroyed(ZoomSurfaceView zoomSurfaceView) {
    }
}
