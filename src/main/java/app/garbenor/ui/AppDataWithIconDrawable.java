/*
 * Pairs an app's data record with its loaded icon drawable as a value object. Equality, hash and
 * string form are all built from both fields, in the manner of a Kotlin data class.
 */
package app.garbenor.ui;

import android.graphics.drawable.Drawable;

import app.widget.data.AppData;

public final class AppDataWithIconDrawable {
    public final AppData appData;
    public final Drawable appIconDrawable;

    public AppDataWithIconDrawable(AppData appData, Drawable drawable) {
        this.appData = appData;
        this.appIconDrawable = drawable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDataWithIconDrawable)) {
            return false;
        }
        AppDataWithIconDrawable appDataWithIconDrawable = (AppDataWithIconDrawable) obj;
        // Both fields must match. Intrinsics.areEqual treats two null values as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.appData, appDataWithIconDrawable.appData) && kotlin.jvm.internal.Intrinsics.areEqual(this.appIconDrawable, appDataWithIconDrawable.appIconDrawable);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the appData hash plus the icon hash. Both fields must be non-null here,
        // since each is dereferenced directly.
        return this.appIconDrawable.hashCode() + (this.appData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppDataWithIconDrawableWrapped(appData=" + this.appData + ", appIconDrawable=" + this.appIconDrawable + ")";
    }
}
