/*
 * Maps every list position to null; the get call still checks the index, so a position outside
 * items throws IndexOutOfBoundsException instead of returning.
 */
package app.widget.picker;

import app.data.apps.SerializableAppData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WidgetContentTypeSelector extends Lambda implements Function1 {
    public final List<SerializableAppData> items;

    public WidgetContentTypeSelector(List<SerializableAppData> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        int index = ((Number) object).intValue();
        this.items.get(index);
        return null;
    }
}
