package app.charging;

import com.google.android.gms.internal.ads.rq_2;

import stats.BatteryLevel;

import java.util.Comparator;

/**
 * Orders BatteryLevel entries by timestamp. Both arguments are cast, so any other element type
 * throws ClassCastException.
 */
public final class SessionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return rq_2.b(((BatteryLevel) obj).timestamp, ((BatteryLevel) obj2).timestamp);
    }
}
