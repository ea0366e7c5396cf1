/*
 * Orders ScoredItem values by their item's score, passing the scores to rq_2.b with the second
 * argument's score first.
 */
package app.garbenor.ui;

import com.google.android.gms.internal.ads.rq_2;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {

    // Sorts by descending score
    @Override
    public final int compare(Object a, Object b) {
        return rq_2.b(((ScoredItem) b).item.score, ((ScoredItem) a).item.score);
    }
}
