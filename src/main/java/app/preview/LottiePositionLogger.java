package app.preview;

import binding.PreviewHost;

import com.airbnb.lottie.LottieAnimationView;

public final class LottiePositionLogger extends yq.l implements xq.l {
    public final PreviewHost holder;
    public final WallpaperPreviewController controller;

    public LottiePositionLogger(WallpaperPreviewController wallpaperPreviewController, PreviewHost viewBinding) {
        super(1);
        this.holder = viewBinding;
        this.controller = wallpaperPreviewController;
    }

    @Override
    public final Object b(Object obj) {
        // The incoming value must be a Number. Its float value goes first, followed by the Lottie
        // view's X and Y at the time of the call.
        float floatValue = ((Number) obj).floatValue();
        PreviewHost previewHost = this.holder;
        float x = ((LottieAnimationView) previewHost.lottieView).getX();
        float y = ((LottieAnimationView) previewHost.lottieView).getY();
        this.controller.callback.setWallpaperOffsets("NA", co.b_2.k(new Float[]{Float.valueOf(floatValue), Float.valueOf(x), Float.valueOf(y)}));
        return kq.n.a;
    }
}
