/*
 * Handles a tap on a call notification action shown in a CoverCall. Alerts stop first; after that
 * nothing happens unless notificationManager is set. The first tap marks the call answered,
 * toggles the speakerphone and fires the action's PendingIntent; later taps forward that
 * PendingIntent in a broadcast limited to the INTERNAL permission.
 */
package app.garbenor.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import apps.garbenor.CoverCall;

import kotlin.jvm.internal.Intrinsics;

public final class CallActionClickListener implements View.OnClickListener {
    /**
     * Must be a Notification.Action; it is cast only when clicked.
     */
    public final Object action;
    public final CoverCall coverCall;

    public CallActionClickListener(CoverCall coverCall, Object obj) {
        this.coverCall = coverCall;
        this.action = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = CoverCall.DEFAULT_ID;
        CoverCall this$0 = this.coverCall;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.stopAlerts();
        if (this$0.notificationManager != null) {
            Object obj = this.action;
            if (this$0.answered) {
                Intent intent = new Intent("dusraIner");
                intent.putExtra("usrakaPender", ((Notification.Action) obj).actionIntent);
                this$0.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
            } else {
                this$0.answered = true;
                AudioManager audioManager = this$0.audioManager;
                boolean z = false;
                // Example: speakerphone already on turns it off; off switches to
                // MODE_IN_COMMUNICATION (3) and turns it on. A null audioManager changes nothing.
                if (audioManager != null && audioManager.isSpeakerphoneOn()) {
                    z = true;
                }
                if (!z) {
                    if (audioManager != null) {
                        audioManager.setMode(3);
                    }
                    if (audioManager != null) {
                        audioManager.setSpeakerphoneOn(true);
                    }
                } else if (audioManager != null) {
                    audioManager.setSpeakerphoneOn(false);
                }
                try {
                    ((Notification.Action) obj).actionIntent.send();
                } catch (PendingIntent.CanceledException unused) {
                }
            }
        }
    }
}
