package dao;

import app.playback.o_2;

import android.graphics.drawable.Drawable;

import yq.k_2;

public final class AppDataForSelection {
    public final String appName;
    public final String appPackage;
    public final Drawable appIcon;

    /**
     * appName and appPackage go through k_2.g with their field names as labels; appIcon does not.
     */
    public AppDataForSelection(String str, String str2, Drawable drawable) {
        k_2.g(str, "appName");
        k_2.g(str2, "appPackage");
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
        return k_2.b(this.appName, appDataForSelection.appName) && k_2.b(this.appPackage, appDataForSelection.appPackage) && k_2.b(this.appIcon, appDataForSelection.appIcon);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so objects that compare equal also hash alike.
        return this.appIcon.hashCode() + o_2.g(this.appPackage, this.appName.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "AppDataForSelectionList(appName=" + this.appName + ", appPackage=" + this.appPackage + ", appIcon=" + this.appIcon + ")";
    }
}
