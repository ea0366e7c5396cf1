/*
 * Connects the zoomable surface to the controller's ExoPlayer: when the surface is created, its
 * Surface becomes the player's video output. Destruction is ignored. If the controller has no
 * player at creation time, nothing is attached by this callback.
 */
package app.garbenor.settings;

import com.otaliastudios.zoom.ZoomSurfaceView;

import com.google.android.exoplayer2.ExoPlayer;

public final class SurfaceCallback implements ZoomSurfaceView.Callback {
    public final LiveClockFaceController controller;

    public SurfaceCallback(LiveClockFaceController liveClockFaceController) {
        this.controller = liveClockFaceController;
    }

    @Override // com.otaliastudios.zoom.ZoomSurfaceView.a_2
    public final void onZoomSurfaceCreated(ZoomSurfaceView view) {
        ExoPlayer layoutObserver = this.controller.player;
        if (layoutObserver != null) {
            layoutObserver.setVideoSurface(view.getSurface());
        }
    }

    @Override // com.otaliastudios.zoom.ZoomSurfaceView.a_2
    public final void onZoomSurfaceDestroyed(ZoomSurfaceView zoomSurfaceView) {
    }
}
