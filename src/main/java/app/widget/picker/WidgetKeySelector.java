/*
 * Maps a list position to the package name of the item at that position, so two items from the
 * same package yield equal values. An index outside items throws from get, and a null item fails
 * the null check.
 */
package app.widget.picker;

import app.data.apps.SerializableAppData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetKeySelector extends Lambda implements Function1 {
    public final List<SerializableAppData> items;

    public WidgetKeySelector(List<SerializableAppData> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        int index = ((Number) object).intValue();
        SerializableAppData item = this.items.get(index);
        Intrinsics.checkNotNullParameter(item, "item");
        return item.packageName;
    }
}
