/*
 * A one-argument function that casts its argument to AppWidgetProviderInfo, checks it under the
 * name "it" through yq.k_2.g, forwards it to onSelect's b and returns the unit value.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;

public final class WidgetSelectListener extends yq.l implements xq.l {
    public final xq.l<AppWidgetProviderInfo, kq.n> onSelect;

    public WidgetSelectListener(xq.l<? super AppWidgetProviderInfo, kq.n> onSelect) {
        super(1);
        this.onSelect = (xq.l<AppWidgetProviderInfo, kq.n>) onSelect;
    }

    @Override
    public final Object b(Object SelectedProviderInfo) {

        // An argument of any other type throws ClassCastException before onSelect is reached.
        AppWidgetProviderInfo info = (AppWidgetProviderInfo) SelectedProviderInfo;

        yq.k_2.g(info, "it");
        this.onSelect.b(info);
        return kq.n.a;
    }
}
