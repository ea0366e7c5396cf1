/*
 * Adapts a two-argument Kotlin function call, taking a notification action and its RemoteInput,
 * onto GarbeNorEngine: it either shows a snackbar notice or passes the action and the input's
 * result key to runActionWhenUnlocked.
 */
package apps.garbenor;

import android.app.Notification;
import android.app.RemoteInput;

import app.subscribe.billing.BillingSkus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EngineRemoteInputHandler extends Lambda implements Function2 {
   public final GarbeNorEngine engine;

   public EngineRemoteInputHandler(GarbeNorEngine engine) {
      // super(2) gives the lambda an arity of 2, matching Function2.
      super(2);
      this.engine = engine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The generic entry casts both arguments, so other argument types fail with a
      // ClassCastException; its result is always Unit.
      this.invoke((Notification.Action)p1, (RemoteInput)p2);
      return Unit.INSTANCE;
   }

   public final void invoke(Notification.Action action, RemoteInput remoteInput) {
      GarbeNorEngine $this$runActionWhenUnlocked$iv = this.engine;
      // In this state, devices outside the list only get a notice instead of the action
      if ($this$runActionWhenUnlocked$iv.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark()) && !BillingSkus.isListedDevice()) {
         String message = $this$runActionWhenUnlocked$iv.getString(R.string.get_sdp_vkey);
         $this$runActionWhenUnlocked$iv.showSnackbar(message, true);
      } else {
         String resultKey = remoteInput.getResultKey();
         // Only the result key string is handed to the engine, together with the action.
         $this$runActionWhenUnlocked$iv.runActionWhenUnlocked(action, resultKey);
      }

   }
}
