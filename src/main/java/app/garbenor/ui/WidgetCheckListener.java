/*
 * Switch listener for one row of a WidgetAdapter. It writes the new switch state into the
 * adapter's widgets list at a fixed position and reports that widget through
 * garbeNorCallback.onWidgetRemoved. When a widget is switched on in editable mode while many are
 * already on, it first sends a warning through onPackageSelected.
 */
package app.garbenor.ui;

import android.widget.CompoundButton;

import app.widget.data.ThirdPartyWidgets;

import apps.garbenor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import yq.Intrinsics;

public final class WidgetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WidgetAdapter owner;

    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton switch_, boolean isChecked) {
        int position = this.position;
        WidgetAdapter this$0 = owner;
        Intrinsics.g(this$0, "this$0");
        WidgetListCallback garbeNorCallback = this$0.garbeNorCallback;
        if (isChecked && this$0.editable) {
            Iterable<ThirdPartyWidgets> widgets = this$0.widgets;
            Collection<ThirdPartyWidgets> localThirdPartyWidgets = new ArrayList<>();
            Iterator<ThirdPartyWidgets> iterator = widgets.iterator();

            // The count is taken before this row's flag is written, so it counts widgets already
            // on. For example, three on plus a fourth being switched on gives 3 and a warning.
            while(iterator.hasNext()) {
                ThirdPartyWidgets element = iterator.next();
                ThirdPartyWidgets item = element;
                if (item.widgetSwitch) {
                    localThirdPartyWidgets.add(element);
                }
            }
            // Warn once three or more widgets are already switched on.
            if (localThirdPartyWidgets.size() >= 3) {
                String message = this$0.context.getString(R.string.more_widgets);
                Intrinsics.f(message, "context.getString(R.string.more_widgets)");
                garbeNorCallback.onPackageSelected(message);
            }
        }

        // The warning does not stop the change. The flag is always written, and onWidgetRemoved is
        // called whether the switch went on or off.
        this$0.widgets.get(position).widgetSwitch = isChecked;
        ThirdPartyWidgets widget = this$0.widgets.get(position);
        Intrinsics.f(widget, "widgetList[position]");
        garbeNorCallback.onWidgetRemoved(widget);
    }


    /**
     * position is fixed when the listener is created, so it keeps pointing at that index even if
     * the widgets list later shifts.
     */
    public WidgetCheckListener(WidgetAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
