/*
 * Wraps one app package name as a music-app entry. A null package is rejected at construction, and
 * equality, hashing and text output depend on that package alone, so equal packages mean equal
 * entries.
 */
package app.widget.data;

import kotlin.jvm.internal.Intrinsics;

public final class MusicApps {
    public final String appPackage;

    public MusicApps(String appPackage) {
        Intrinsics.checkNotNullParameter(appPackage, "appPackage");
        this.appPackage = appPackage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicApps)) {
            return false;
        }
        return Intrinsics.areEqual(this.appPackage, ((MusicApps) obj).appPackage);
    }

    @Override
    public int hashCode() {
        return this.appPackage.hashCode();
    }

    @Override
    public String toString() {
        return "MusicApps(appPackage=" + this.appPackage + ')';
    }
}
