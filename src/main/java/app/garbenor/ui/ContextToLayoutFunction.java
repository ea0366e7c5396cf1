package app.garbenor.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Ignores the Context it receives and always returns the layout given at construction.
 */
public final class ContextToLayoutFunction extends yq.l implements xq.l {
    public final FrameLayout layout;

    public ContextToLayoutFunction(FrameLayout frameLayout) {
        super(1);
        this.layout = frameLayout;
    }

    @Override // xq.l
    public final Object b(Object obj) {
        yq.k_2.g((Context) obj, "it");
        return this.layout;
    }
}
