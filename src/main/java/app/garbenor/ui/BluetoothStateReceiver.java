package app.garbenor.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import apps.garbenor.GarbeNorEngine;

public final class BluetoothStateReceiver extends BroadcastReceiver {
   public static final int TYPE;
   public final GarbeNorEngine engine;

   static {
      TYPE = 0;
   }

   public BluetoothStateReceiver(GarbeNorEngine engine) {
      this.engine = engine;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
      // Only Bluetooth adapter state changes are handled. The work is posted to the engine's
      // handler and dropped when that handler is not set.
      if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(intent.getAction()), "android.bluetooth.adapter.action.STATE_CHANGED")) {
         GarbeNorEngine engine = this.engine;
         Handler handler = engine.mainHandler2;
         if (handler != null) {
            Runnable task = new ToggleGridRefreshTask(0, engine);
            handler.post(task);
         }
      }

   }
}
