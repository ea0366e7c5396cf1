/*
 * Orders AppData items by appName. compareValues puts null names first and compares the rest as
 * Strings, case-sensitively.
 */
package app.garbenor.ui;

import app.widget.data.AppData;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AppSortComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((AppData) t).appName, ((AppData) t2).appName);
    }
}
