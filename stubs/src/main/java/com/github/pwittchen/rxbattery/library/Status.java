package com.github.pwittchen.rxbattery.library;

/** Stand-in for rxbattery's Status (JitPack only): the battery status names of BatteryManager. */
public enum Status {
    UNKNOWN, CHARGING, DISCHARGING, NOT_CHARGING, FULL;

    /** Maps BatteryManager.EXTRA_STATUS (1 unknown .. 5 full). */
    public static Status fromBatteryManager(int status) {
        return status >= 1 && status <= 5 ? values()[status - 1] : UNKNOWN;
    }
}
