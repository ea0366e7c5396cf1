/*
 * Click listener that takes the widget at a fixed index in the adapter's widgets list and passes
 * it, as ThirdPartyWidgets, to the adapter's garbeNorCallback.onWidgetAdded.
 */
package app.garbenor.ui;

import android.view.View;

import app.widget.data.ThirdPartyWidgets;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetItemClickListener implements View.OnClickListener {
    public final WidgetListAdapter widgetListAdapter;
    public final int position;

    public WidgetItemClickListener(WidgetListAdapter widgetListAdapter, int i) {
        this.widgetListAdapter = widgetListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        WidgetListAdapter widgetListAdapter = this.widgetListAdapter;
        Intrinsics.checkNotNullParameter(widgetListAdapter, "this$0");
        // The list is read at click time, so this gets whatever item then sits at the index
        // captured at construction.
        Object obj = widgetListAdapter.widgets.get(this.position);
        Intrinsics.checkNotNullExpressionValue(obj, "widgetList[position]");
        widgetListAdapter.garbeNorCallback.onWidgetAdded((ThirdPartyWidgets) obj);
    }
}
