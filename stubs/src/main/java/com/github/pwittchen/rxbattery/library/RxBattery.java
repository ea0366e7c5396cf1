package com.github.pwittchen.rxbattery.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import io.reactivex.Observable;

/**
 * Stand-in for com.github.pwittchen:rxbattery (JitPack only, not served here): emits a
 * BatteryState for each ACTION_BATTERY_CHANGED broadcast (the sticky one first) and unregisters
 * its receiver on dispose.
 */
public final class RxBattery {
  private RxBattery() {}

  public static Observable<BatteryState> observe(Context context) {
    return Observable.create(emitter -> {
      BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
          emitter.onNext(BatteryState.from(intent));
        }
      };
      Intent sticky = context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      if (sticky != null) {
        emitter.onNext(BatteryState.from(sticky));
      }
      emitter.setCancellable(() -> context.unregisterReceiver(receiver));
    });
  }

  /** The battery's state as the library reports it (the members the app reads). */
  public static final class BatteryState {
    public enum Status { UNKNOWN, CHARGING, DISCHARGING, NOT_CHARGING, FULL }

    private final Status status;
    private final int level;

    public BatteryState(Status status, int level) {
      this.status = status;
      this.level = level;
    }

    static BatteryState from(Intent intent) {
      int raw = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
      Status status = raw == BatteryManager.BATTERY_STATUS_CHARGING ? Status.CHARGING
          : raw == BatteryManager.BATTERY_STATUS_DISCHARGING ? Status.DISCHARGING
          : raw == BatteryManager.BATTERY_STATUS_NOT_CHARGING ? Status.NOT_CHARGING
          : raw == BatteryManager.BATTERY_STATUS_FULL ? Status.FULL : Status.UNKNOWN;
      int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
      return new BatteryState(status, scale > 0 && level >= 0 ? level * 100 / scale : level);
    }

    public Status getStatus() { return status; }

    public int getLevel() { return level; }
  }
}
