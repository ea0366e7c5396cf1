/*
 * Wraps one app package name as a favorite entry. The constructor rejects null, and equality,
 * hashing and the printed form all depend only on that string, so two entries for the same package
 * are equal and collapse to one in a set.
 */
package app.widget.data;

import kotlin.jvm.internal.Intrinsics;

public final class FavApps {
    public final String appPackage;

    public FavApps(String appPackage) {
        Intrinsics.checkNotNullParameter(appPackage, "appPackage");
        this.appPackage = appPackage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavApps)) {
            return false;
        }
        return Intrinsics.areEqual(this.appPackage, ((FavApps) obj).appPackage);
    }

    @Override
    public int hashCode() {
        return this.appPackage.hashCode();
    }

    @Override
    public String toString() {
        return "FavApps(appPackage=" + this.appPackage + ')';
    }
}
