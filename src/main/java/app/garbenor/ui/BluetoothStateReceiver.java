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
      yq.k_2.g(intent, "intent");
      // Only Bluetooth adapter state changes are handled. The work is posted to the engine's
      // handler and dropped when that handler is not set.
      if (yq.k_2.b(String.valueOf(intent.getAction()), "android.bluetooth.adapter.action.STATE_CHANGED")) {
         GarbeNorEngine engine = this.engine;
         Handler handler = engine.mainHandler2;
         if (handler != null) {
            Runnable task = new androidx.appcompat.widget.x0_2(2, engine);
            handler.post(task);
         }
      }

   }
}
