/*
 * A shared, stateless one-argument function that makes the given ImageView fully transparent with
 * alpha 0. The view keeps its visibility and layout space and still receives touches.
 */
package app.garbenor.ui;

import android.widget.ImageView;

public final class HideSwipeHintRect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HideSwipeHintRect INSTANCE = new HideSwipeHintRect();

    public HideSwipeHintRect() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "rectangleRedSwipeUp");
        imageView.setAlpha(0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
