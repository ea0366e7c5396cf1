/*
 * One click listener class serves two callers, chosen by kind: target and extra are untyped, and
 * what they hold depends on kind. position is the list position captured when the listener was
 * built. Kind 0 reports a tap on an unchecked clock face card to that card's adapter. Any other
 * kind shows the widget label in a short toast and forwards the widget provider's package name,
 * label and class name to the widget list adapter's callback.
 */
package app.clockface2;

import android.view.View;
import android.widget.Toast;

import app.garbenor.ui.WidgetListAdapter2;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final int position;

    /**
     * The argument order differs from the field order: position comes first here.
     */
    public DispatchingClickListener(int pos, int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.position = pos;
    }

    @Override
    public final void onClick(android.view.View view) {
        // kind 0: a clock face card was tapped; otherwise a widget was picked from the list
        switch (kind) {
            case 0: {
                // For kind 0, target must be a ClockFaceViewHolder and extra its ClockFaceAdapter;
                // any other types throw ClassCastException.
                ClockFaceAdapter.ClockFaceViewHolder holder = (ClockFaceAdapter.ClockFaceViewHolder) target;
                ClockFaceAdapter adapter = (ClockFaceAdapter) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Follows the same rule as the adapter's own listener: a card that is already
                // checked reports nothing.
                if (!holder.card.isChecked()) {
                    adapter.onItemSelected.invoke(position);
                    return;
                }
                return;
            }
            default: {
                // Every kind other than 0 lands here, so target must be a WidgetListAdapter2 and
                // extra a String label.
                WidgetListAdapter2 adapter2 = (WidgetListAdapter2) target;
                String label = (String) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Toast.makeText(adapter2.context, " " + label, Toast.LENGTH_SHORT).show();
                // position must be a valid index into widgetInfos. The list is read when the click
                // happens, not when the listener is built.
                String pkg = adapter2.widgetInfos.get(position).provider.getPackageName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pkg, "widgetList[position].provider.packageName");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "widgetLabel");
                String cls = adapter2.widgetInfos.get(position).provider.getClassName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cls, "widgetList[position].provider.className");
                adapter2.garbeNorCallback.onWidgetSelected(pkg, label, cls, false);
                return;
            }
        }
    }
}
