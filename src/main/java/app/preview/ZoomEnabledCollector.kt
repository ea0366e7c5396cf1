/*
 * Switches pinch-zoom, pan, fling, scroll and overscroll on or off together for the preview's
 * three zoomable views whenever the zoom-enabled flow emits. The same flag is stored in active and
 * copied to the lottie layout's scaleBeginEnabled. View settings change only while a binding
 * exists.
 */
package app.preview

import app.ijp.clockface_moto_razr.clockFaceProvider.LottieFrameLayout
import com.otaliastudios.zoom.ZoomImageView
import com.otaliastudios.zoom.ZoomSurfaceView

internal suspend fun WallpaperPreviewController.collectZoomEnabled() {
    callback.zoomEnabled.collect { zoomEnabled ->
        active = zoomEnabled
        // With no binding, only active is updated and the views keep their previous gesture
        // settings.
        binding?.apply {
            // Both branches set the same eight options on each view and differ only in the
            // boolean. Any option added to one branch must also go into the other, or the enabled
            // and disabled states will stop matching.
            if (zoomEnabled) {
                // The lottie layout is nullable, so its scale flag is skipped when it is absent.
                lottieLayout?.scaleBeginEnabled = zoomEnabled
                surfaceView.apply {
                    setFlingEnabled(true)
                    setHorizontalPanEnabled(true)
                    setOverPinchable(true)
                    setOverScrollHorizontal(true)
                    setOverScrollVertical(true)
                    setScrollEnabled(true)
                    setVerticalPanEnabled(true)
                    setZoomEnabled(true)
                }
                imageView.apply {
                    setFlingEnabled(true)
                    setHorizontalPanEnabled(true)
                    setOverPinchable(true)
                    setOverScrollHorizontal(true)
                    setOverScrollVertical(true)
                    setScrollEnabled(true)
                    setVerticalPanEnabled(true)
                    setZoomEnabled(true)
                }
                // previewImage gets the same setters as the other two views, so all three respond
                // to gestures in the same way.
                previewImage.apply {
                    setFlingEnabled(true)
                    setHorizontalPanEnabled(true)
                    setOverPinchable(true)
                    setOverScrollHorizontal(true)
                    setOverScrollVertical(true)
                    setScrollEnabled(true)
                    setVerticalPanEnabled(true)
                    setZoomEnabled(true)
                }
            } else {
                lottieLayout?.scaleBeginEnabled = zoomEnabled
                // These are the same eight setters as in the enabled branch, in the same order,
                // all passed false.
                surfaceView.apply {
                    setFlingEnabled(false)
                    setHorizontalPanEnabled(false)
                    setOverPinchable(false)
                    setOverScrollHorizontal(false)
                    setOverScrollVertical(false)
                    setScrollEnabled(false)
                    setVerticalPanEnabled(false)
                    setZoomEnabled(false)
                }
                imageView.apply {
                    setFlingEnabled(false)
                    setHorizontalPanEnabled(false)
                    setOverPinchable(false)
                    setOverScrollHorizontal(false)
                    setOverScrollVertical(false)
                    setScrollEnabled(false)
                    setVerticalPanEnabled(false)
                    setZoomEnabled(false)
                }
                previewImage.apply {
                    setFlingEnabled(false)
                    setHorizontalPanEnabled(false)
                    setOverPinchable(false)
                    setOverScrollHorizontal(false)
                    setOverScrollVertical(false)
                    setScrollEnabled(false)
                    setVerticalPanEnabled(false)
                    setZoomEnabled(false)
                }
            }
        }
    }
}
