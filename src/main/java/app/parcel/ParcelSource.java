/*
 * A contract for objects that can be refreshed and turned into an Android Parcelable.
 */
package app.parcel;

import android.os.Parcelable;

public interface ParcelSource {
    void refresh();
    Parcelable toParcelable();
}
