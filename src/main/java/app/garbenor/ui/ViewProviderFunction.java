package app.garbenor.ui;

import android.content.Context;
import android.view.View;

import xq.Function1;
import yq.Lambda;
import yq.Intrinsics;

/**
 * Ignores the Context and always returns the one View given at construction.
 */
public final class ViewProviderFunction extends Lambda implements Function1<Context, View> {
    public final View view;

    public ViewProviderFunction(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final View invoke(Context it) {
        Intrinsics.g(it, "it");

        return view;
    }
}
