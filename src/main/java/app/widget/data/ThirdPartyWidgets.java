/*
 * Describes one hosted widget: its row id, app widget id, provider package, class name and label,
 * its sequence position, an on/off switch and a zoom status. All eight fields feed equals and
 * hashCode in the same order, including the mutable id, widgetSwitch and zoomStatus. A shorter
 * constructor fills id, widgetSequence and zoomStatus with fixed starting values.
 */
package app.widget.data;


import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyWidgets
{
    /**
     * Mutable and compared in equals and hashCode, as are widgetSwitch and zoomStatus; changing
     * any of them while the object is a key in a hashed collection makes it unfindable there.
     */
    public int id;
    public final int appWidgetId;
    public final String packageName;
    public final String widgetClassName;
    public final int widgetSequence;
    public final String widgetLabel;
    public boolean widgetSwitch;
    public int zoomStatus;

    /**
     * Parameter order puts widgetSequence and zoomStatus before the three strings, unlike the
     * field order; each string is checked here and a null one throws.
     */
    public ThirdPartyWidgets(int id, int appWidgetId, int widgetSequence,
                             int zoomStatus, String packageName, String widgetClassName, String widgetLabel, boolean widgetSwitch)
    {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(widgetClassName, "widgetClassName");
        Intrinsics.checkNotNullParameter(widgetLabel, "widgetLabel");
        this.id = id;
        this.appWidgetId = appWidgetId;
        this.packageName = packageName;
        this.widgetClassName = widgetClassName;
        this.widgetSequence = widgetSequence;
        this.widgetLabel = widgetLabel;
        this.widgetSwitch = widgetSwitch;
        this.zoomStatus = zoomStatus;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof ThirdPartyWidgets))
            return false;
        else {
            ThirdPartyWidgets thirdPartyWidgets = (ThirdPartyWidgets)other;
            if (this.id != thirdPartyWidgets.id)
                return false;
            else if (this.appWidgetId != thirdPartyWidgets.appWidgetId)
                return false;
            else if (!Intrinsics.areEqual(this.packageName, thirdPartyWidgets.packageName))
                return false;
            else if (!Intrinsics.areEqual(this.widgetClassName, thirdPartyWidgets.widgetClassName))
                return false;
            else if (this.widgetSequence != thirdPartyWidgets.widgetSequence)
                return false;
            else if (!Intrinsics.areEqual(this.widgetLabel, thirdPartyWidgets.widgetLabel))
                return false;
            else if (this.widgetSwitch != thirdPartyWidgets.widgetSwitch)
                return false;
            else
                return this.zoomStatus == thirdPartyWidgets.zoomStatus;
        }
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        // Each field is added then multiplied by 31 in equals order, and the boolean counts as 1
        // or 0 before zoomStatus is folded in last.
        hash = ((((hash) + Integer.hashCode(this.appWidgetId)) * 31) + this.packageName.hashCode()) * 31;
        hash = ((((hash) + this.widgetClassName.hashCode()) * 31) + Integer.hashCode(this.widgetSequence)) * 31;
        hash = ((hash) + this.widgetLabel.hashCode()) * 31;
        int switchHash = this.widgetSwitch ? 1 : 0;

        return (hash + switchHash) * 31 + Integer.hashCode(this.zoomStatus);
    }

    public final String toString() {
        StringBuilder builder = (new StringBuilder("ThirdPartyWidgets(id=")).append(this.id)
            .append(", appWidgetId=").append(this.appWidgetId).append(", packageName=").append(this.packageName)
            .append(", widgetClassName=").append(this.widgetClassName).append(", widgetSequence=")
            .append(this.widgetSequence).append(", widgetLabel=").append(this.widgetLabel)
            .append(", widgetSwtich=").append(this.widgetSwitch).append(", zoomStatus=");
        return builder.append(this.zoomStatus).append(')').toString();
    }

    public ThirdPartyWidgets(int appWidgetId, String packageName, String widgetClassName, String widgetLabel,
                             boolean widgetSwitch) {
        // Starts with id 0, widgetSequence 1 and zoomStatus 0; for example appWidgetId 7 gives
        // ThirdPartyWidgets(0, 7, 1, 0, ...) with the given strings and switch.
        this(0, appWidgetId, 1, 0, packageName, widgetClassName, widgetLabel, widgetSwitch);
    }
}
