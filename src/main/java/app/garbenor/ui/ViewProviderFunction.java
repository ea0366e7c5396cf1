/*
 * Ignores the Context it gets, after checking that it is non-null, and returns the View given at
 * construction, so every call yields that same instance.
 */
package app.garbenor.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewProviderFunction extends Lambda<View> implements Function1<Context, View> {
    public final View view;

    public ViewProviderFunction(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final View invoke(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return view;
    }
}
