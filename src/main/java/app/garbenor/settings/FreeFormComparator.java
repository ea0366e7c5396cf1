package app.garbenor.settings;

import app.ijp.clockface_moto_razr.db.model.MiniWidget;

import com.google.android.gms.internal.ads.rq_2;

import java.util.Comparator;

/**
 * Orders MiniWidget items by their free-form widget flag. Any other element type throws
 * ClassCastException.
 */
public final class FreeFormComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return rq_2.b(((MiniWidget) t).getFlagFreeFormWidget(), ((MiniWidget) t2).getFlagFreeFormWidget());
    }
}
