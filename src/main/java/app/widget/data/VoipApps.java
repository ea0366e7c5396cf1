/*
 * Immutable wrapper around one non-null app package name; equals, hashCode and toString all derive
 * from that single string.
 */
package app.widget.data;


import kotlin.jvm.internal.Intrinsics;

public final class VoipApps
{
    public final String appPackage;

    public VoipApps(String appPackage)
    {
        // Throws on a null argument, which is what lets hashCode call appPackage.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(appPackage, "appPackage");
        this.appPackage = appPackage;
    }

    public final boolean equals(Object other)
    {
        if (this == other)
            return true;
        else if (!(other instanceof VoipApps))
            return false;
        else {
            VoipApps voipApps = (VoipApps)other;
            return !Intrinsics.areEqual(this.appPackage, voipApps.appPackage) ? false : true;
        }
    }

    public final int hashCode() {
        return this.appPackage.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("VoipApps(appPackage=");
        return builder.append(this.appPackage).append(')').toString();
    }
}
