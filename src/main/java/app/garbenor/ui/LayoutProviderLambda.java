package app.garbenor.ui;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores the Context it is given and always returns the same layout instance.
 */
public final class LayoutProviderLambda extends Lambda implements Function1 {
    public final LinearLayout layout;

    public LayoutProviderLambda(LinearLayout linearLayout) {
        super(1);
        this.layout = linearLayout;
    }

    @Override
    public final Object invoke(Object argument) {
        // A null context still throws here even though it is unused.
        Intrinsics.checkNotNullParameter((Context) argument, "it");
        return this.layout;
    }
}
