/*
 * Connects the zoom surface view's drawing surface to the preview view model's player through
 * ZoomSurfaceView.a_2; the b callback does nothing.
 */
package app.clockface;

import com.otaliastudios.zoom.ZoomSurfaceView;

import player.LayoutObserver;

public final class SurfaceCallback implements ZoomSurfaceView.a_2 {
    public final ClockPreviewViewModel player;

    public SurfaceCallback(ClockPreviewViewModel player) {
        this.player = player;
    }

    @Override
    public final void b(ZoomSurfaceView zoomSurfaceView) {
    }

    @Override
    public final void a(ZoomSurfaceView zoomSurfaceView) {
        // If no player exists yet, the surface is not kept, so a player created later does not
        // receive it from here.
        LayoutObserver observer = this.player.player;
        if (observer != null) {
            observer.setSurface(zoomSurfaceView.getSurface());
        }
    }
}
