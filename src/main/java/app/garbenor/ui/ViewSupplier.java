/*
 * Ignores its Context argument apart from a null check and returns the same View, given at
 * construction, on every call.
 */
package app.garbenor.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewSupplier extends Lambda implements Function1 {
    public final View view;

    @Override
    public final Object invoke(Object it) {
        // A non-Context argument fails this cast before the view is returned.
        Intrinsics.checkNotNullParameter((Context) it, "it");
        return this.view;
    }

    public ViewSupplier(View view) {
        super(1);
        this.view = view;
    }

}
