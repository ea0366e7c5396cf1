package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ijp.clockface_moto_razr.clockFaceProvider.LottieFrameLayout;

import apps.garbenor.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.zoom.ZoomImageView;
import com.otaliastudios.zoom.ZoomSurfaceView;

/**
 * View binding of fragment_z_flip_parent_container (hand-written; the generated one is not in the
 * tree). ZFlipParentContainerFragment names it ZFlipParentBinding; its listeners read the same
 * views under their own names (zoomImage, zoomImageFallback, videoSurface, zoomLayout,
 * switchCompat).
 */
public final class WallpaperBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialCardView backgroundView;
    public final ZoomImageView imageView;
    public final ZoomImageView gifView;
    public final ZoomSurfaceView videoView;
    public final LottieFrameLayout lottieFrame;
    public final LottieAnimationView lottieView;
    public final FrameLayout previewContainer;
    public final TextView pinchHint;
    public final SwitchMaterial switchButton;
    public final TabLayout tabLayout;
    public final ZoomImageView zoomImage;
    public final ZoomImageView zoomImageFallback;
    public final ZoomSurfaceView videoSurface;
    public final LottieFrameLayout zoomLayout;
    public final SwitchMaterial switchCompat;

    private WallpaperBinding(View view) {
        root = (LinearLayout) view;
        backgroundView = view.findViewById(R.id.mc_z_flip_preview);
        imageView = zoomImage = view.findViewById(R.id.zoom_image_z_flip);
        gifView = zoomImageFallback = view.findViewById(R.id.zoom_gif_z_flip);
        videoView = videoSurface = view.findViewById(R.id.zoom_surface_z_flip);
        lottieFrame = zoomLayout = view.findViewById(R.id.frame_lottie_z_flip);
        lottieView = view.findViewById(R.id.lottie_z_flip);
        previewContainer = view.findViewById(R.id.preview_container_z_flip);
        pinchHint = view.findViewById(R.id.txt_pinch_z_flip);
        switchButton = switchCompat = view.findViewById(R.id.switch_z_flip_face);
        tabLayout = view.findViewById(R.id.tab_layout_z_flip);
    }

    public static WallpaperBinding bind(View view) {
        return new WallpaperBinding(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
