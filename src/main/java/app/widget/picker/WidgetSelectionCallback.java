/*
 * Relays a widget pick from the picker content to its hosting sheet. After null checks on the
 * package name, label and class name, it invokes the sheet's onWidgetSelected, and then it
 * dismisses the sheet when dismissOnSelect is true.
 */
package app.widget.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetSelectionCallback extends Lambda implements Function3 {
    public final WidgetPickerSheet picker;

    public WidgetSelectionCallback(WidgetPickerSheet widgetPickerSheet) {
        super(3);
        this.picker = widgetPickerSheet;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        String packagename = (String) object;
        String label = (String) object2;
        String classname = (String) object3;
        Intrinsics.checkNotNullParameter(packagename, "packagename");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(classname, "classname");
        WidgetPickerSheet picker = this.picker;
        picker.onWidgetSelected.invoke(packagename, label, classname);
        // Dismissal comes after the callback, so the selection is delivered even when the sheet
        // closes.
        if (picker.dismissOnSelect) {
            picker.dismiss();
        }
        return Unit.INSTANCE;
    }
}
