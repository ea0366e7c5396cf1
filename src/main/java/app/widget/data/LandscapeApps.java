/*
 * Wraps one app package name as a landscape-app entry. The constructor refuses null, and equals,
 * hashCode and toString depend only on that package string, so entries for the same package are
 * interchangeable.
 */
package app.widget.data;

import kotlin.jvm.internal.Intrinsics;

public final class LandscapeApps {
    public final String appPackage;

    public LandscapeApps(String appPackage) {
        Intrinsics.checkNotNullParameter(appPackage, "appPackage");
        this.appPackage = appPackage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandscapeApps)) {
            return false;
        }
        return Intrinsics.areEqual(this.appPackage, ((LandscapeApps) obj).appPackage);
    }

    @Override
    public int hashCode() {
        return this.appPackage.hashCode();
    }

    @Override
    public String toString() {
        return "LandscapeApps(appPackage=" + this.appPackage + ')';
    }
}
