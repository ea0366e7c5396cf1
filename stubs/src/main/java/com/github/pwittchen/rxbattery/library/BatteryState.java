package com.github.pwittchen.rxbattery.library;

/** Stand-in for rxbattery's BatteryState (JitPack only): status and level of one broadcast. */
public class BatteryState {
    private final Status status;
    private final int level;

    public BatteryState(Status status, int level) {
        this.status = status;
        this.level = level;
    }

    public Status getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }
}
