/*
 * Immutable value for a notification widget's id, icon style and two flags, compared, hashed and
 * printed over all four fields.
 */
package app.widget.data;


public final class NotificationWidgetTable
{
    public final int id;
    public final boolean allowDismiss;
    public final boolean unlimitedBool;
    public final int iconStyle;

    /**
     * Arguments come as id, iconStyle, allowDismiss, unlimitedBool, which is not the order the
     * fields are declared or compared in, so callers must pass iconStyle second.
     */
    public NotificationWidgetTable(int id, int iconStyle, boolean allowDismiss, boolean unlimitedBool)
    {
        this.id = id;
        this.allowDismiss = allowDismiss;
        this.unlimitedBool = unlimitedBool;
        this.iconStyle = iconStyle;
    }

    public final boolean equals(Object other)
    {
        if (this == other)
            return true;
        else if (!(other instanceof NotificationWidgetTable))
            return false;
        else {
            NotificationWidgetTable notificationWidgetTable =
                (NotificationWidgetTable)other;
            if (this.id != notificationWidgetTable.id)
                return false;
            else if (this.allowDismiss != notificationWidgetTable.allowDismiss)
                return false;
            else if (this.unlimitedBool != notificationWidgetTable.unlimitedBool)
                return false;
            else
                return this.iconStyle == notificationWidgetTable.iconStyle;
        }
    }

    public final int hashCode() {
        // Hashes in the order id, allowDismiss, unlimitedBool, iconStyle with multiplier 31 and
        // booleans counted as 1 or 0; for id 1, allowDismiss true, unlimitedBool false and
        // iconStyle 2 it is ((31 + 1) * 31 + 0) * 31 + 2 = 30754.
        int hash = Integer.hashCode(this.id) * 31;
        int allowDismissHash = this.allowDismiss ? 1 : 0;

        hash = (hash + allowDismissHash) * 31;
        int unlimitedHash = this.unlimitedBool ? 1 : 0;

        return (hash + unlimitedHash) * 31 + Integer.hashCode(this.iconStyle);
    }

    public final String toString() {
        StringBuilder builder = (new StringBuilder("NotificationWidgetTable(id=")).append(this.id).append(", allowDismiss=")
            .append(this.allowDismiss).append(", unlimitedBool=").append(this.unlimitedBool).append(", iconStyle=");
        return builder.append(this.iconStyle).append(')').toString();
    }
}
