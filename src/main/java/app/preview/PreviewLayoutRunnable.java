/*
 * Runs one of two deferred jobs chosen by the mode given at construction. Mode 0 sizes and places
 * the Lottie preview from a saved wallpaper item; any other mode hands its three stored objects to
 * ConfigGetParameterHandler.a. The fields are typed Object so both jobs fit one class, and each
 * branch casts them, so a mode that does not match its arguments ends in a ClassCastException.
 */
package app.preview;

import android.content.Context;
import android.widget.FrameLayout;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import databinding.PreviewHost;

import listeners.ParameterListener;

import runtime.NullChecks;

public final class PreviewLayoutRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object wallpaperItem;
    public final /* synthetic */ Object controller;
    public final /* synthetic */ Object binding;

    /**
     * The argument order is item, controller, binding, mode; in the other mode the same slots
     * carry the listener, a string and the config container.
     */
    public PreviewLayoutRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.wallpaperItem = obj;
        this.controller = obj2;
        this.binding = obj3;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object obj = this.binding;
        Object obj2 = this.controller;
        Object obj3 = this.wallpaperItem;
        switch (i) {
            case 0:
                WallPaperItem wallPaperItem = (WallPaperItem) obj3;
                WallpaperPreviewController wallpaperPreviewController = (WallpaperPreviewController) obj2;
                PreviewHost previewHost = (PreviewHost) obj;
                NullChecks.checkParameter(wallPaperItem, "$wallpaperItem");
                NullChecks.checkParameter(wallpaperPreviewController, "this$0");
                NullChecks.checkParameter(previewHost, "$it");
                Float zoom = wallPaperItem.getZoom();
                float zoomFactor = zoom != null ? zoom.floatValue() : 1.0f;
                Context context = wallpaperPreviewController.context;
                // The size is the base dimension times the saved zoom, truncated by the int cast:
                // a base width of 200 px with zoom 1.5 gives 300 px, and a missing zoom keeps the
                // base size.
                int dimensionPixelSize = (int) (context.getResources().getDimensionPixelSize(R.dimen.lottie_view_width) * zoomFactor);
                int dimensionPixelSize2 = (int) (context.getResources().getDimensionPixelSize(R.dimen.lottie_view_height) * zoomFactor);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) previewHost.lottieInParentPreview;
                lottieAnimationView.setLayoutParams(new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize2));
                Float panX = wallPaperItem.getPanX();
                // A missing pan leaves the animation at the fixed 124, 110 position.
                float positionX = panX != null ? panX.floatValue() : 124.0f;
                lottieAnimationView.setX(positionX);
                Float panY = wallPaperItem.getPanY();
                float positionY = panY != null ? panY.floatValue() : 110.0f;
                lottieAnimationView.setY(positionY);
                return;
            default:
                ConfigGetParameterHandler.a((ParameterListener) obj3, (String) obj2, (ConfigContainer) obj);
                return;
        }
    }
}
