/*
 * Orders AppDataWithIconDrawable items by appData.score, giving rq_2.b the second item's score
 * first, so the order is reversed.
 */
package app.garbenor.ui;

import com.google.android.gms.internal.ads.rq_2;

import java.util.Comparator;

public final class DescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return rq_2.b(((AppDataWithIconDrawable) obj2).appData.score, ((AppDataWithIconDrawable) obj).appData.score);
    }
}
