/*
 * Callback for a battery percentage and charging flag, as BatteryReceiver reports them.
 */
package battery;

public interface BatteryListener {
    void onBatteryChanged(int percentage, boolean isCharging);
}
