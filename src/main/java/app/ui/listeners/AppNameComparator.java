/*
 * Orders AppDataForSelection entries by appName through Kotlin's compareValues, which places a
 * null name before any non-null one.
 */
package app.ui.listeners;

import kotlin.comparisons.ComparisonsKt;

import dao.AppDataForSelection;

import java.util.Comparator;

public final class AppNameComparator<T>
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((AppDataForSelection) first).appName, ((AppDataForSelection) second).appName);
    }
}
