/*
 * Sends an ML Kit smart reply suggestion through a notification's reply action. When the engine's
 * osProperties value equals absabpark(), it only shows the get_sdp_sreply snackbar. Otherwise it
 * puts the suggestion text under the result key of the first RemoteInput that allows free-form
 * input, attaches that to an intent, and sends the intent through the action's PendingIntent.
 */
package apps.garbenor;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import com.google.mlkit.nl.smartreply.SmartReplySuggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.garbenor.ui.NoOpSendFinishedListener;

public final class SmartReplyAction extends Lambda implements Function2 {
    public final GarbeNorEngine engine;

    public SmartReplyAction(GarbeNorEngine engine) {
        super(2);
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        SmartReplySuggestion smartReplySuggestion = (SmartReplySuggestion)arg1;
        Notification.Action replyActionButton = (Notification.Action)arg2;
        Intrinsics.checkNotNullParameter(smartReplySuggestion, "smartReplySuggestion");
        Intrinsics.checkNotNullParameter(replyActionButton, "replyActionButton");

        if(engine.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark())){
            String sreply = engine.getString(R.string.get_sdp_sreply);
            Intrinsics.checkNotNullExpressionValue(sreply, "getString(R.string.get_sdp_sreply)");
            engine.showSnackbar(sreply,true);
        }
        else {
            RemoteInput[] remoteInputs = replyActionButton.getRemoteInputs();
            // An action with no remote inputs, or with none that allow free-form text, sends
            // nothing and shows no message.
            if (remoteInputs != null) {
                // Reply through the first input that accepts free-form text
                for (int index = 0; index < remoteInputs.length; ++index) {
                    RemoteInput rmI = remoteInputs[index];
                    if (rmI.getAllowFreeFormInput()) {
                        Bundle extras = new Bundle();
                        extras.putString(rmI.getResultKey(), smartReplySuggestion.getText());
                        // 268435456 is 0x10000000, the value of Intent.FLAG_RECEIVER_FOREGROUND.
                        Intent localIntent = new Intent().addFlags(268435456);
                        Intrinsics.checkNotNullExpressionValue(localIntent, "Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND)");
                        // All of the action's remote inputs are passed in, but the bundle holds a
                        // value only for the chosen input's key.
                        RemoteInput.addResultsToIntent(replyActionButton.getRemoteInputs(), localIntent, extras);
                        try {
                            replyActionButton.actionIntent.send(engine, 0, localIntent, new NoOpSendFinishedListener(), null);
                        } catch (PendingIntent.CanceledException e) {
                            // A cancelled PendingIntent is rethrown unchecked, so the break below
                            // is reached only after a successful send.
                            throw sneakyThrow(e);
                        }
                        break;
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
