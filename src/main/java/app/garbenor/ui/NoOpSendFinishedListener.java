package app.garbenor.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

/**
 * Ignores the send result; nothing happens after the PendingIntent is sent.
 */
public final class NoOpSendFinishedListener implements PendingIntent.OnFinished {
    @Override
    public final void onSendFinished(PendingIntent pendingIntent, Intent intent, int resultCode, String resultData, Bundle resultExtras) {
    }
}
