/*
 * Sorts QuickToggles by quickToggleSequence in ascending order; compareValues places null
 * sequences before non-null ones.
 */
package app.garbenor.ui;

import kotlin.comparisons.ComparisonsKt;

import app.widget.data.QuickToggles;

import java.util.Comparator;

public final class FieldComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((QuickToggles) obj).quickToggleSequence, ((QuickToggles) obj2).quickToggleSequence);
    }
}
