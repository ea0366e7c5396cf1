/*
 * A one-argument function that only checks its Context argument is non-null and then ignores it.
 * Every call returns the same FrameLayout captured at construction.
 */
package app.garbenor.ui;

import android.content.Context;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextToLayoutFunction extends Lambda implements Function1 {
    public final FrameLayout layout;

    public ContextToLayoutFunction(FrameLayout frameLayout) {
        super(1);
        this.layout = frameLayout;
    }

    @Override // xq.l
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context) obj, "it");
        return this.layout;
    }
}
