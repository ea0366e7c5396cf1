/*
 * Each time it is invoked with a float, it reads the current X and Y of the host's Lottie view and
 * sends the three values as one list, tagged "NA", to setWallpaperOffsets on the controller's
 * callback.
 */
package app.preview;

import databinding.PreviewHost;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;

public final class LottiePositionLogger extends Lambda<Unit> implements Function1<Float, Unit> {
    public final PreviewHost holder;
    public final WallpaperPreviewController controller;

    public LottiePositionLogger(WallpaperPreviewController wallpaperPreviewController, PreviewHost viewBinding) {
        // Arity 1 matches the single Float that invoke takes.
        super(1);
        this.holder = viewBinding;
        this.controller = wallpaperPreviewController;
    }

    @Override
    public final Unit invoke(Float obj) {
        // For input 0.5 with the view at (10, 20), the list sent is [0.5, 10.0, 20.0].
        float floatValue = ((Number) obj).floatValue();
        PreviewHost previewHost = this.holder;
        float x = ((LottieAnimationView) previewHost.lottieView).getX();
        float y = ((LottieAnimationView) previewHost.lottieView).getY();
        this.controller.callback.setWallpaperOffsets("NA", CollectionsKt.arrayListOf(new Float[]{Float.valueOf(floatValue), Float.valueOf(x), Float.valueOf(y)}));
        return Unit.INSTANCE;
    }
}
