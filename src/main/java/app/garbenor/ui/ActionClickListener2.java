/*
 * Handles a tap in one of two roles picked by mode. In mode 0 it answers on a CoverCall: the first
 * tap routes audio to the speakerphone, then alerts stop, the call is marked answered, and the
 * PendingIntent payload is sent directly or, while the device or keyguard is locked, passed on in
 * a broadcast limited to the INTERNAL permission. In any other mode it asks a GarbeNorEngine to
 * launch the payload once unlocked, unless the engine's osProperties valer matches absabpark(), in
 * which case only a snackbar appears.
 */
package app.garbenor.ui;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Parcelable;
import android.view.View;

import apps.garbenor.CoverCall;
import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.R;

import dispatch.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    // 0: the context is a CoverCall; anything else: the context is a GarbeNorEngine and the payload a PendingIntent.
    public final int mode;
    /**
     * Cast in onClick to CoverCall or GarbeNorEngine according to mode, so a context of the wrong
     * type for the mode throws ClassCastException.
     */
    public final ContextWrapper context;
    /**
     * In mode 0 any object is accepted but only a PendingIntent is acted on; with anything else
     * the call is still marked answered and nothing is sent.
     */
    public final Object payload;

    public ActionClickListener2(ContextWrapper contextWrapper, Object obj, int i) {
        this.mode = i;
        this.context = contextWrapper;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        switch (this.mode) {
            case 0:
                CoverCall coverCall = (CoverCall) this.context;
                int i = CoverCall.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(coverCall, "$this_run");
                // Audio is rerouted only before the first answer, and only when the mode is not
                // yet MODE_IN_COMMUNICATION (3) and the speakerphone is off. A null audioManager
                // skips this without error.
                if (!coverCall.answered) {
                    AudioManager audioManager = coverCall.audioManager;
                    if (!(audioManager != null && audioManager.getMode() == 3)) {
                        if (!(audioManager != null && audioManager.isSpeakerphoneOn())) {
                            if (audioManager != null) {
                                audioManager.setMode(3);
                            }
                            if (audioManager != null) {
                                audioManager.setSpeakerphoneOn(true);
                            }
                        }
                    }
                }
                // Comes after the audio step because that step reads answered before it is set to
                // true here.
                coverCall.stopAlerts();
                coverCall.answered = true;
                try {
                    if (payload instanceof PendingIntent) {
                        KeyguardManager keyguardManager = coverCall.keyguard;
                        // With no KeyguardManager nothing is sent.
                        if (keyguardManager != null) {
                            // Example: keyguard showing but device not locked sends the broadcast
                            // without posting DispatchRunnable; device locked does both; neither
                            // locked sends the PendingIntent directly.
                            if (keyguardManager.isDeviceLocked() || keyguardManager.isKeyguardLocked()) {
                                if (keyguardManager.isDeviceLocked()) {
                                    coverCall.runOnUiThread(new DispatchRunnable(2, coverCall));
                                }
                                Intent intent = new Intent("avgujguj");
                                intent.putExtra("pendwchdsdbaddklelo", (Parcelable) payload);
                                coverCall.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                            } else {
                                ((PendingIntent) payload).send();
                            }
                        }
                    }
                }
                catch (PendingIntent.CanceledException unused) {
                }
                break;
            default:
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) this.context;
                PendingIntent pendingIntent = (PendingIntent) payload;
                GarbeNorEngine.Constants constants = GarbeNorEngine.companion;
                Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                Intrinsics.checkNotNullParameter(pendingIntent, "$pendingIntent");
                // When valer equals absabpark() the launch is skipped and the get_sdp_okey text is
                // shown instead.
                if (garbeNorEngine.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark())) {
                    String string = garbeNorEngine.getString(R.string.get_sdp_okey);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_sdp_okey)");
                    garbeNorEngine.showSnackbar(string, true);
                    break;
                } else {
                    garbeNorEngine.launchWhenUnlocked(pendingIntent);
                    break;
                }
        }
    }
}
