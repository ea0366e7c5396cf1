package app.clockface.preview;

import com.otaliastudios.zoom.ZoomSurfaceView;

import zf.f0_2;

/**
 * Gives the zoom view's surface to the player that exists when this callback fires. A player built
 * afterwards does not get the surface from here.
 */
public final class SurfaceCallback implements ZoomSurfaceView.a_2 {
    public final ClockFacePreview provider;

    public SurfaceCallback(ClockFacePreview clockFacePreview) {
        this.provider = clockFacePreview;
    }

    @Override
    public final void a(ZoomSurfaceView zoomSurfaceView) {
        f0_2 player = this.provider.scope;
        if (player != null) {
            player.L(zoomSurfaceView.getSurface());
        }
    }

    @Override
    public final void b(ZoomSurfaceView zoomSurfaceView) {
    }
}
