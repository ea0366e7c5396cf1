/*
 * Single-argument function that sets the given LinearLayoutCompat to GONE when built with hidden
 * true, which removes its layout space, or to VISIBLE otherwise, then returns Unit.
 */
package app.garbenor.ui;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetVisibilityAction extends Lambda implements Function1 {
    public final boolean hidden;

    public SetVisibilityAction(boolean hidden) {
        super(1);
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object target) {
        LinearLayoutCompat v = (LinearLayoutCompat) target;
        Intrinsics.checkNotNullParameter(v, "it");
        v.setVisibility(hidden ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
