/*
 * Value object for one LED widget row: an id, an integer option and a non-null color string.
 * Equality and hashing both cover all three fields, and all three are final, so an instance never
 * changes after construction.
 */
package app.widget.data;

import kotlin.jvm.internal.Intrinsics;

public final class LedWidgetTable {
    public final String solidColor;
    public final int id;
    public final int option;

    public LedWidgetTable(String solidColor, int id, int option) {
        Intrinsics.checkNotNullParameter(solidColor, "solidColor");
        this.id = id;
        this.option = option;
        this.solidColor = solidColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LedWidgetTable)) {
            return false;
        }
        LedWidgetTable ledWidgetTable = (LedWidgetTable) obj;
        return id == ledWidgetTable.id && option == ledWidgetTable.option && Intrinsics.areEqual(solidColor, ledWidgetTable.solidColor);
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(id);
        // For example, id 1 and option 2 give (1*31+2)*31 = 1023, and the color string's hash is
        // added to that.
        return ((hashCode * 31) + Integer.hashCode(option)) * 31 + solidColor.hashCode();
    }

    @Override
    public String toString() {
        return "LedWidgetTable(id=" + id + ", option=" + option + ", solidColor=" + solidColor + ')';
    }
}
