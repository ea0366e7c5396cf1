/*
 * Looks up the widget list for the held item's package name in the map currently held by
 * widgetsByPackage, and returns null when the map has no such key. The state is read on every
 * call, so a replaced map is seen the next time it is invoked.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;

import androidx.compose.runtime.MutableState;

import app.data.apps.SerializableAppData;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WidgetsForPackageLookup extends Lambda implements Function0 {
    public final MutableState<Map<String, List<AppWidgetProviderInfo>>> widgetsByPackage;
    public final SerializableAppData item;

    public WidgetsForPackageLookup(MutableState<Map<String, List<AppWidgetProviderInfo>>> state2, SerializableAppData item2) {
        super(0);
        this.widgetsByPackage = state2;
        this.item = item2;
    }

    @Override
    public final Object invoke() {
        return this.widgetsByPackage.getValue().get(this.item.packageName);
    }
}
