package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.zoom.ZoomImageView;
import com.otaliastudios.zoom.ZoomSurfaceView;

/**
 * View binding of z_flip_live_clockface (hand-written; the generated one is not in the tree). Built
 * by MeOrdS; ClockFacePreview and its listeners read the same views under the names they use
 * (they called this class ClockFaceViews).
 */
public final class PreviewContainer implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout csosParent;
    public final FrameLayout lottieHolder;
    public final FrameLayout wallpaperFrame;
    public final FrameLayout clockTime;
    public final LottieAnimationView lottieView;
    public final ZoomImageView secondaryImageView;
    public final ZoomImageView imageView;
    public final ZoomSurfaceView videoSurface;
    // The names the renderer reads: the clock card goes into previewFrame, the face colour onto
    // backgroundView, the video onto surfaceView.
    public final FrameLayout previewFrame;
    public final View backgroundView;
    public final ZoomSurfaceView surfaceView;

    public PreviewContainer(FrameLayout root, FrameLayout csosParent, FrameLayout lottieHolder,
            FrameLayout wallpaperFrame, FrameLayout clockTime, LottieAnimationView lottieView,
            ZoomImageView gifView, ZoomImageView imageView, ZoomSurfaceView videoSurface) {
        this.root = root;
        this.csosParent = csosParent;
        this.lottieHolder = lottieHolder;
        this.wallpaperFrame = wallpaperFrame;
        this.clockTime = clockTime;
        this.lottieView = lottieView;
        this.secondaryImageView = gifView;
        this.imageView = imageView;
        this.videoSurface = videoSurface;
        this.previewFrame = clockTime;
        this.backgroundView = csosParent;
        this.surfaceView = videoSurface;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
