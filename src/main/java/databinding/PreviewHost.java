package databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.ijp.clockface_moto_razr.clockFaceProvider.LottieFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.zoom.ZoomImageView;
import com.otaliastudios.zoom.ZoomSurfaceView;

/**
 * View binding of csos_wallpaper_preview_for_razor_and_flip_5 (hand-written; the generated one is
 * not in the tree). Built by WallpaperPreviewController.Factory; its listeners and collectors read
 * the same views under the names they use.
 */
public final class PreviewHost implements ViewBinding {
    public final FrameLayout root;
    public final LottieFrameLayout frameLottieHolder;
    public final FrameLayout csosParent;
    public final LottieAnimationView lottieInParentPreview;
    public final ZoomImageView myZoomageViewGif;
    public final ZoomImageView myZoomageViewImage;
    public final ZoomSurfaceView zoomSurfaceVideo;
    // The other names: the still image, the GIF ("cover") image, the video surface, the Lottie view
    // and its pinch frame.
    public final ZoomImageView previewImageView;
    public final ZoomImageView imageView;
    public final ZoomImageView coverImageView;
    public final ZoomImageView previewImage;
    public final ZoomSurfaceView videoSurfaceView;
    public final ZoomSurfaceView surfaceView;
    public final LottieAnimationView lottieView;
    public final LottieFrameLayout lottieLayout;

    public PreviewHost(FrameLayout root, LottieFrameLayout frameLottieHolder, FrameLayout csosParent,
            LottieAnimationView lottieInParentPreview, ZoomImageView myZoomageViewGif,
            ZoomImageView myZoomageViewImage, ZoomSurfaceView zoomSurfaceVideo) {
        this.root = root;
        this.frameLottieHolder = frameLottieHolder;
        this.csosParent = csosParent;
        this.lottieInParentPreview = lottieInParentPreview;
        this.myZoomageViewGif = myZoomageViewGif;
        this.myZoomageViewImage = myZoomageViewImage;
        this.zoomSurfaceVideo = zoomSurfaceVideo;
        this.previewImageView = myZoomageViewImage;
        this.imageView = myZoomageViewImage;
        this.coverImageView = myZoomageViewGif;
        this.previewImage = myZoomageViewGif;
        this.videoSurfaceView = zoomSurfaceVideo;
        this.surfaceView = zoomSurfaceVideo;
        this.lottieView = lottieInParentPreview;
        this.lottieLayout = frameLottieHolder;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
