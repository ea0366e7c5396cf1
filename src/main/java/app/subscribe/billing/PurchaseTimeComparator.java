package app.subscribe.billing;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.rq_2;

import java.util.Comparator;

/** Orders purchases by time, newest first. */
public final class PurchaseTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The second purchase's a() goes first; that swap puts newer purchases ahead.
        return rq_2.b(((Purchase) second).a(), ((Purchase) first).a());
    }
}
