package app.garbenor.ui;

import app.widget.data.AppData;

import com.google.android.gms.internal.ads.rq_2;

import java.util.Comparator;

/**
 * Orders items by appName. Each item must be an AppData, or the cast throws.
 */
public final class AppSortComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return rq_2.b(((AppData) t).appName, ((AppData) t2).appName);
    }
}
