package com.github.pwittchen.rxbattery.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Observable;

/**
 * Stand-in for rxbattery's RxBattery (JitPack only): a stream of BatteryState read from the sticky
 * ACTION_BATTERY_CHANGED broadcast; the receiver is unregistered when the stream is disposed.
 */
public final class RxBattery {
    private RxBattery() {
    }

    public static Observable<BatteryState> observe(final Context context) {
        return Observable.create(emitter -> {
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(new BatteryState(Status.fromBatteryManager(intent.getIntExtra("status", 1)),
                            intent.getIntExtra("level", -1)));
                }
            };
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        });
    }
}
