package app.preview;

import com.otaliastudios.zoom.ZoomSurfaceView;

import playback.LayoutObserver;

public final class SurfaceCallback implements ZoomSurfaceView.a_2 {
    public final /* synthetic */ WallpaperPreviewController controller;

    public SurfaceCallback(WallpaperPreviewController wallpaperPreviewController) {
        this.controller = wallpaperPreviewController;
    }

    /**
     * Hands the new surface to the player. If no player exists yet, nothing happens here.
     */
    @Override
    public final void a(ZoomSurfaceView surfaceView) {
        LayoutObserver layoutObserver = this.controller.player;
        if (layoutObserver != null) {
            layoutObserver.setVideoSurface(surfaceView.getSurface());
        }
    }

    /**
     * Nothing is done on this callback.
     */
    @Override
    public final void b(ZoomSurfaceView surfaceView) {
    }
}
