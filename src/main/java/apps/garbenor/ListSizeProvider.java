/*
 * No-argument function returning the size of the held list of widget host views, read at each
 * call, so later changes to the same list are reflected.
 */
package apps.garbenor;

import java.util.List;

public final class ListSizeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final List<GarbeNorEngine.CoverWidgetHostView> items;

    public ListSizeProvider(List<GarbeNorEngine.CoverWidgetHostView> list) {
        super(0);
        this.items = list;
    }

    @Override // xq.Function0
    public final Object invoke() {
        return Integer.valueOf(this.items.size());
    }
}
