/*
 * Orders MiniWidget objects by their free-form flag through compareValues, which ranks null before
 * any non-null value.
 */
package app.garbenor.settings;

import app.ijp.clockface_moto_razr.db.model.MiniWidget;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class FreeFormComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((MiniWidget) t).getFlagFreeFormWidget(), ((MiniWidget) t2).getFlagFreeFormWidget());
    }
}
