package app.ui.listeners;

import com.google.android.gms.internal.ads.rq_2;

import dao.AppDataForSelection;

import java.util.Comparator;

/**
 * Orders AppDataForSelection entries by appName; any other type throws.
 */
public final class AppNameComparator<T>
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return rq_2.b(((AppDataForSelection) first).appName, ((AppDataForSelection) second).appName);
    }
}
