/*
 * Holds one app row as a value object: an id, a name, a package, a color string, a last-access
 * time, an optional icon bitmap and a selected flag. The full constructor rejects a null name,
 * package or color, but the icon may be null. The three-argument constructor sets id 0, time 0, no
 * icon and not selected. equals, hashCode and toString cover all seven fields, so two rows match
 * only when every field matches, including the icon, which is compared with Bitmap.equals.
 */
package app.widget.data;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class AppData {
    public final String appColor;
    public final String appName;
    public final String appPackage;
    /**
     * This field and isSelected can change, and both feed equals and hashCode, so changing either
     * after the object is put in a HashSet or used as a HashMap key leaves it unfindable there.
     */
    public long appLastAccessedTime;
    public final Bitmap appIcon;
    public boolean isSelected;
    public final int id;

    public AppData(int id, String appName, String appPackage, String appColor, long appLastAccessedTime, Bitmap appIcon, boolean isSelected) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appPackage, "appPackage");
        Intrinsics.checkNotNullParameter(appColor, "appColor");
        this.id = id;
        this.appName = appName;
        this.appPackage = appPackage;
        this.appColor = appColor;
        this.appLastAccessedTime = appLastAccessedTime;
        this.appIcon = appIcon;
        this.isSelected = isSelected;
    }

    public AppData(String appName, String appPackage, String appColor) {
        this(0, appName, appPackage, appColor, 0L, null, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppData)) {
            return false;
        }
        AppData appData = (AppData) obj;
        return id == appData.id && Intrinsics.areEqual(appName, appData.appName) && Intrinsics.areEqual(appPackage, appData.appPackage) && Intrinsics.areEqual(appColor, appData.appColor) && appLastAccessedTime == appData.appLastAccessedTime && Intrinsics.areEqual(appIcon, appData.appIcon) && isSelected == appData.isSelected;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(id);
        // Folds the fields in the order id, name, package, color and time, multiplying the running
        // value by 31 before each addition; the final multiply makes room for the icon hash that
        // comes next.
        int hashCode2 = (Long.hashCode(appLastAccessedTime) + (appColor.hashCode() + (appPackage.hashCode() + (appName.hashCode() + hashCode * 31) * 31) * 31) * 31) * 31;
        int hashCode3 = appIcon == null ? 0 : appIcon.hashCode();
        boolean z = isSelected;
        if (z) {
            z = true;
        }
        // The icon hash is added and the sum multiplied by 31 once more, then the selected flag
        // adds 1 or 0, so two rows that differ only in selection have hashes exactly 1 apart.
        return ((hashCode2 + hashCode3) * 31 ) + (z ? 1 : 0) ;
    }

    @Override
    public String toString() {
        return "AppData(id=" + id + ", appName=" + appName + ", appPackage=" + appPackage + ", appColor=" + appColor + ", appLastAccessedTime=" + appLastAccessedTime + ", appIcon=" + appIcon + ", isSelected=" + isSelected + ')';
    }
}
