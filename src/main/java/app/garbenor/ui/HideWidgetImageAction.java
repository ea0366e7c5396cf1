/*
 * Shared stateless action that makes the given ImageView fully transparent. The view keeps its
 * size, position and visibility, so it still takes up space in the layout.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideWidgetImageAction extends Lambda implements Function1 {
    public static final HideWidgetImageAction INSTANCE = new HideWidgetImageAction();

    public HideWidgetImageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (ImageView) obj;
        Intrinsics.checkNotNullParameter(view, "imgWidgetOnCLickHold");
        view.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
