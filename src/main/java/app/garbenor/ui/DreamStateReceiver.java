/*
 * Reacts to the system's dream (screensaver) start and stop broadcasts for a GarbeNorEngine. Both
 * clear isSnoozed and set lastState, 1 while dreaming and 0 after. Start hides and stops the
 * animated view and refreshes the layout; stop dismisses the ongoing notification.
 */
package app.garbenor.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.subscribe.billing.BillingSkus;

import apps.garbenor.GarbeNorEngine;

public final class DreamStateReceiver extends BroadcastReceiver {
    public final GarbeNorEngine $receiver;

    public DreamStateReceiver(GarbeNorEngine garbeNorEngine) {
        this.$receiver = garbeNorEngine;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent, a null action or any other action is ignored.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int iHashCode = action.hashCode();
            GarbeNorEngine garbeNorEngine = this.$receiver;
            // The hashCode test only picks the branch; equals then confirms the exact action
            // string.
            if (iHashCode != 244891622) {
                if (iHashCode == 257757490 && action.equals("android.intent.action.DREAMING_STOPPED")) {
                    garbeNorEngine.isSnoozed = false;
                    garbeNorEngine.lastState = 0;
                    garbeNorEngine.dismissOngoingNotification();
                    // The widget layout is updated only on Samsung devices that BillingSkus does
                    // not list.
                    if (BillingSkus.isSamsung() && !BillingSkus.isListedDevice()) {
                        garbeNorEngine.updateWidgetLayout();
                    }
                }
            } else if (action.equals("android.intent.action.DREAMING_STARTED")) {
                garbeNorEngine.isSnoozed = false;
                garbeNorEngine.lastState = 1;
                View view = garbeNorEngine.animatedView;
                if (view != null) {
                    // 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
                    view.setVisibility(4);
                    view.clearAnimation();
                }
                garbeNorEngine.refreshLayout();
                if (BillingSkus.isSamsung()) {
                    garbeNorEngine.onStopCheck();
                }
            }
        }
    }
}
