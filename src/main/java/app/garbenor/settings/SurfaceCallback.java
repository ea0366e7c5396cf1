package app.garbenor.settings;

import com.otaliastudios.zoom.ZoomSurfaceView;

import player.LayoutObserver;

/**
 * Passes the zoom view's surface to the controller's player.
 */
public final class SurfaceCallback implements ZoomSurfaceView.a_2 {
    public final LiveClockFaceController controller;

    public SurfaceCallback(LiveClockFaceController liveClockFaceController) {
        this.controller = liveClockFaceController;
    }

    @Override // com.otaliastudios.zoom.ZoomSurfaceView.a_2
    public final void a(ZoomSurfaceView view) {
        LayoutObserver layoutObserver = this.controller.player;
        if (layoutObserver != null) {
            // With no player yet, the surface is not passed on, and nothing here retries later.
            layoutObserver.setVideoSurface(view.getSurface());
        }
    }

    @Override // com.otaliastudios.zoom.ZoomSurfaceView.a_2
    public final void b(ZoomSurfaceView zoomSurfaceView) {
    }
}
