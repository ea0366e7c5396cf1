/*
 * Hands the zoom surface to the controller's video player as soon as the surface exists; if no
 * player has been built yet, nothing is attached here.
 */
package app.preview;

import com.otaliastudios.zoom.ZoomSurfaceView;

import com.google.android.exoplayer2.ExoPlayer;

public final class SurfaceCallback implements ZoomSurfaceView.Callback {
    public final /* synthetic */ WallpaperPreviewController controller;

    public SurfaceCallback(WallpaperPreviewController wallpaperPreviewController) {
        this.controller = wallpaperPreviewController;
    }

    @Override
    public final void onZoomSurfaceCreated(ZoomSurfaceView surfaceView) {
        ExoPlayer layoutObserver = this.controller.player;
        if (layoutObserver != null) {
            layoutObserver.setVideoSurface(surfaceView.getSurface());
        }
    }

    /**
     * Nothing is detached from the player when the surface goes away.
     */
    @Override
    public final void onZoomSurfaceDestroyed(ZoomSurfaceView surfaceView) {
    }
}
