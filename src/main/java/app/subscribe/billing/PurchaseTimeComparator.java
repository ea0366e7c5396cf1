/*
 * Comparator for collections of Purchase; any other element type fails the cast.
 */
package app.subscribe.billing;

import kotlin.comparisons.ComparisonsKt;

import com.android.billingclient.api.Purchase;

import java.util.Comparator;

/** Orders purchases by time, newest first. */
public final class PurchaseTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // For times 100 and 200, compareValues(200, 100) is positive, so the purchase made at 200
        // sorts first.
        return ComparisonsKt.compareValues(((Purchase) second).getPurchaseTime(), ((Purchase) first).getPurchaseTime());
    }
}
