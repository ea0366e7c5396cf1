/*
 * Immutable value holding an app's display name, package and icon. The constructor rejects a null
 * name or package, but the icon may be null.
 */
package dao;


import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppDataForSelection {
    public final String appName;
    public final String appPackage;
    public final Drawable appIcon;

    public AppDataForSelection(String str, String str2, Drawable drawable) {
        Intrinsics.checkNotNullParameter(str, "appName");
        Intrinsics.checkNotNullParameter(str2, "appPackage");
        this.appName = str;
        this.appPackage = str2;
        this.appIcon = drawable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDataForSelection)) {
            return false;
        }
        AppDataForSelection appDataForSelection = (AppDataForSelection) obj;
        // Two instances are equal only when name, package and icon all match. Each pair is
        // compared null-safely with Intrinsics.areEqual, and the icon is compared through its own
        // equals.
        return Intrinsics.areEqual(this.appName, appDataForSelection.appName) && Intrinsics.areEqual(this.appPackage, appDataForSelection.appPackage) && Intrinsics.areEqual(this.appIcon, appDataForSelection.appIcon);
    }

    @Override
    public int hashCode() {
        // Folds the name, package and icon hashes with multiplier 31, using the same three fields
        // that equals compares.
        return this.appIcon.hashCode() + (this.appName.hashCode() * 31 + this.appPackage.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "AppDataForSelectionList(appName=" + this.appName + ", appPackage=" + this.appPackage + ", appIcon=" + this.appIcon + ")";
    }
}
