/*
 * Wraps one app package name as a hidden-app entry. A null package is rejected at construction,
 * and equality and hashing use only that string, so duplicates for one package compare equal.
 */
package app.widget.data;

import kotlin.jvm.internal.Intrinsics;

public final class HiddenApps {
    public final String appPackage;

    public HiddenApps(String appPackage) {
        Intrinsics.checkNotNullParameter(appPackage, "appPackage");
        this.appPackage = appPackage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenApps)) {
            return false;
        }
        return Intrinsics.areEqual(this.appPackage, ((HiddenApps) obj).appPackage);
    }

    @Override
    public int hashCode() {
        return this.appPackage.hashCode();
    }

    @Override
    public String toString() {
        return "HiddenApps(appPackage=" + this.appPackage + ')';
    }
}
