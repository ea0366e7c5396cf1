/*
 * Two-way Runnable chosen by the action code. Code 0 restores a wallpaper item's saved zoom and
 * pan on the clock face's surface view. Any other code tells the video dispatcher's listener that
 * video was enabled, passing the decoder counters. first and second are cast to the types of the
 * chosen branch.
 */
package app.garbenor.settings;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import com.otaliastudios.zoom.ZoomSurfaceView;

import common.Constants;

import databinding.ClockFaceViewBinding;

import decoder.DecoderCounters;

import runtime.Intrinsics;

import video.VideoListener;

public final class SeekZoomRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public SeekZoomRunnable(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ClockFaceViewBinding binding = (ClockFaceViewBinding) this.first;
                WallPaperItem wallpaperItem = (WallPaperItem) this.second;
                Intrinsics.checkNotNullParameter(binding, "$it");
                Intrinsics.checkNotNullParameter(wallpaperItem, "$wallpaperItem");
                ZoomSurfaceView zoomSurfaceView = binding.surfaceView;
                float z = zoomSurfaceView.getZoom();
                // Zoom 1 and pans 0 stand in for values the item has not saved.
                float zoomValue = 1.0f;
                // When the view's zoom, panX and panY all already match the item, nothing is
                // changed.
                if (!Intrinsics.areEqual(z, wallpaperItem.getZoom()) || !Intrinsics.areEqual(zoomSurfaceView.getPanX(), wallpaperItem.getPanX()) || !Intrinsics.areEqual(zoomSurfaceView.getPanY(), wallpaperItem.getPanY())) {
                    Float zoom = wallpaperItem.getZoom();

                    if (zoom != null) {
                        zoomValue = zoom.floatValue();
                    }
                    Float panX = wallpaperItem.getPanX();
                    float panXValue = panX != null ? panX.floatValue() : 0.0f;
                    Float panY = wallpaperItem.getPanY();
                    // Example: zoom null, panX 10, panY null gives a(1.0, 10.0, 0.0, false).
                    zoomSurfaceView.a(zoomValue, panXValue, panY != null ? panY.floatValue() : 0.0f, false);
                    return;
                }
                return;
            default:
                VideoListener.Dispatcher dispatcher = (VideoListener.Dispatcher) this.first;
                DecoderCounters counters = (DecoderCounters) this.second;
                // getClass() throws NullPointerException on a null dispatcher before the listener
                // is read.
                dispatcher.getClass();
                int sdkInt = Constants.SDK_INT;
                dispatcher.listener.onVideoEnabled(counters);
                return;
        }
    }
}
