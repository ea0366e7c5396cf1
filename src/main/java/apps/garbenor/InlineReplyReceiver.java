/*
 * Broadcast receiver that delivers a typed reply to the engine's pending reply action. The reply
 * text arrives as a string extra. The engine's currentAction supplies the action and its result
 * key, and it is cleared so it is answered at most once. With no pending action, the engine's
 * pending adaptations are applied instead.
 */
package apps.garbenor;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.garbenor.ui.NoOpSendFinishedListener;

public final class InlineReplyReceiver extends BroadcastReceiver {
  public static final int defaultValue;

  public final GarbeNorEngine engine;

  static {
    defaultValue = 0;
  }

  public InlineReplyReceiver(GarbeNorEngine garbeNorEngine) {
    super();
    this.engine = garbeNorEngine;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    try {
      GarbeNorEngine garbeNorEngine = this.engine;
      // This reset runs on every broadcast, before the intent is checked, so a null intent or a
      // missing extra still clears lastRotation.
      garbeNorEngine.lastRotation = -1;
      Unit sent = null;
      String stringExtra;
      if (intent != null) {
        stringExtra = intent.getStringExtra("kdeyckck");
      } else {
        stringExtra = null;
      }
      if (stringExtra != null) {
        GarbeNorEngine.ReplyAction it = garbeNorEngine.currentAction;
        if (it != null) {
          // The action is cleared before sending, so a failed send still uses it up and a repeated
          // broadcast cannot send it again.
          garbeNorEngine.currentAction = null;
          Bundle results = new Bundle();
          results.putString(it.resultKey, stringExtra);
          Intent fillIn = new Intent().addFlags(268435456);
          Intrinsics.checkNotNullExpressionValue(fillIn, "Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND)");
          Notification.Action action = it.action;
          RemoteInput.addResultsToIntent(action.getRemoteInputs(), fillIn, results);
          // The engine is the Context for the send. Any exception, CanceledException included,
          // reaches the catch and is rethrown unchanged.
          action.actionIntent.send(garbeNorEngine, 0, fillIn, new NoOpSendFinishedListener(), null);
          sent = Unit.INSTANCE;
        }
        // This runs only when no action was pending, because a pending action either sets sent or
        // throws.
        if (sent == null && garbeNorEngine.hasPendingState) {
          garbeNorEngine.applyAdaptations(false, false);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
