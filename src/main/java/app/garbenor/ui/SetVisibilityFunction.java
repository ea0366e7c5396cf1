/*
 * A one-argument function that sets a LinearLayoutCompat's visibility from the flag captured at
 * construction. True gives View.GONE (8), which frees its layout space, and false gives
 * View.VISIBLE (0).
 */
package app.garbenor.ui;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class SetVisibilityFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean hidden;

    public SetVisibilityFunction(boolean z) {
        super(1);
        this.hidden = z;
    }

    @Override
    public final Object invoke(Object obj) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayoutCompat, "it");
        linearLayoutCompat.setVisibility(this.hidden ? 8 : 0);
        return kotlin.Unit.INSTANCE;
    }
}
