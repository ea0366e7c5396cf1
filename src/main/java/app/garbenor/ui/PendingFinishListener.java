/*
 * Completion callback for a sent PendingIntent that takes no action on the result code, data or
 * extras it receives.
 */
package app.garbenor.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import apps.garbenor.InlineReplyReceiver;

public final class PendingFinishListener implements PendingIntent.OnFinished {

    @Override
    public final void onSendFinished(PendingIntent pendingIntent, Intent intent, int i, String str, Bundle bundle) {
        int i2 = InlineReplyReceiver.defaultValue;
    }
}
