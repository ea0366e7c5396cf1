/*
 * Orders BatteryLevel records by ascending timeOfRegister; both arguments are cast, so anything
 * else throws ClassCastException.
 */
package app.charging;


import app.ijp.screen_on_time.data_layer.model.BatteryLevel;

import java.util.Comparator;

public final class SessionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((BatteryLevel) obj).timeOfRegister, ((BatteryLevel) obj2).timeOfRegister);
    }
}
