/*
 * Holds one quick toggle entry: its ids, the package, class name and label of a widget, its
 * position in a sequence and an on/off switch. equals and hashCode cover all eight fields in one
 * order, including the two mutable ones, quickToggleSequence and quickToggleSwitch. A second
 * constructor fills defaults chosen by a bit mask and always sets id to 0.
 */
package app.widget.data;


import kotlin.jvm.internal.Intrinsics;

public final class QuickToggles
{
    public final int id;

    public final int nativeQuickToggleId;

    public final int bixbyWidgetID;

    public final String packageName;

    public final String bixbyWidgetClassName;

    /**
     * Mutable yet part of equals and hashCode, so changing it changes the hash; change it only
     * while the object is not held in a hashed set or used as a map key.
     */
    public int quickToggleSequence;

    public final String bixbyWidgetLabel;

    /**
     * Also mutable and hashed, under the same rule as quickToggleSequence.
     */
    public boolean quickToggleSwitch;

    /**
     * quickToggleSequence comes fourth among the arguments though it is stored after the strings;
     * the three strings must be non-null and each throws here if null.
     */
    public QuickToggles(int id, int nativeQuickToggleId, int bixbyWidgetID, int quickToggleSequence,
                        String packageName, String bixbyWidgetClassName, String bixbyWidgetLabel, boolean quickToggleSwitch)
    {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(bixbyWidgetClassName, "bixbyWidgetClassName");
        Intrinsics.checkNotNullParameter(bixbyWidgetLabel, "bixbyWidgetLabel");
        this.id = id;
        this.nativeQuickToggleId = nativeQuickToggleId;
        this.bixbyWidgetID = bixbyWidgetID;
        this.packageName = packageName;
        this.bixbyWidgetClassName = bixbyWidgetClassName;
        this.quickToggleSequence = quickToggleSequence;
        this.bixbyWidgetLabel = bixbyWidgetLabel;
        this.quickToggleSwitch = quickToggleSwitch;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof QuickToggles))
            return false;
        else {
            QuickToggles quickToggles = (QuickToggles)other;
            if (this.id != quickToggles.id)
                return false;
            else if (this.nativeQuickToggleId != quickToggles.nativeQuickToggleId)
                return false;
            else if (this.bixbyWidgetID != quickToggles.bixbyWidgetID)
                return false;
            else if (!Intrinsics.areEqual(this.packageName, quickToggles.packageName))
                return false;
            else if (!Intrinsics.areEqual(this.bixbyWidgetClassName, quickToggles.bixbyWidgetClassName))
                return false;
            else if (this.quickToggleSequence != quickToggles.quickToggleSequence)
                return false;
            else if (!Intrinsics.areEqual(this.bixbyWidgetLabel, quickToggles.bixbyWidgetLabel))
                return false;
            else
                return this.quickToggleSwitch == quickToggles.quickToggleSwitch;
        }
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        // Each step multiplies the running value by 31 and adds the next field, in the same order
        // equals compares them; int overflow simply wraps, so the result stays deterministic.
        hash = ((((((hash) + Integer.hashCode(this.nativeQuickToggleId)) * 31) + Integer.hashCode(this.bixbyWidgetID)) * 31) + this.packageName.hashCode()) * 31;
        hash = ((((hash) + this.bixbyWidgetClassName.hashCode()) * 31) + Integer.hashCode(this.quickToggleSequence)) * 31;
        hash = ((hash) + this.bixbyWidgetLabel.hashCode()) * 31;
        // The switch adds 1 when on and 0 when off, with no final multiply, so two otherwise equal
        // objects differ in hash by exactly 1.
        int switchHash = this.quickToggleSwitch ? 1 : 0;

        return hash + switchHash;
    }

    public final String toString() {
        StringBuilder builder = (new StringBuilder("QuickToggles(id=")).append(this.id).append(", nativeQuickToggleId=")
            .append(this.nativeQuickToggleId).append(", bixbyWidgetID=").append(this.bixbyWidgetID)
            .append(", packageName=").append(this.packageName).append(", bixbyWidgetClassName=")
            .append(this.bixbyWidgetClassName).append(", quickToggleSequence=").append(this.quickToggleSequence)
            .append(", bixbyWidgetLabel=").append(this.bixbyWidgetLabel).append(", quickToggleSwitch=");
        return builder.append(this.quickToggleSwitch).append(')').toString();
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public QuickToggles(int nativeQuickToggleId, int bixbyWidgetID, int quickToggleSequence, int defaultsMask,
                        String packageName, String bixbyWidgetClassName, String bixbyWidgetLabel, boolean quickToggleSwitch,
                        int reserved) {
        // For defaultsMask 38, which is 32 + 4 + 2, nativeQuickToggleId, bixbyWidgetID and
        // quickToggleSequence all become -1 while the strings and switch come from the arguments;
        // bits 8, 16 and 64 blank packageName, bixbyWidgetClassName and bixbyWidgetLabel to empty
        // strings, and bit 128 forces the switch off.
        this(0, (defaultsMask & 2) != 0 ? -1 : nativeQuickToggleId, (defaultsMask & 4) != 0 ? -1 : bixbyWidgetID,
            (defaultsMask & 32) == 0 ? quickToggleSequence : -1, (defaultsMask & 8) != 0 ? "" : packageName,
            (defaultsMask & 16) != 0 ? "" : bixbyWidgetClassName, (defaultsMask & 64) != 0 ? "" : bixbyWidgetLabel,
            (defaultsMask & 128) != 0 ? false : quickToggleSwitch);
    }
}
