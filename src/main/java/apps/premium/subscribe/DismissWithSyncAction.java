package apps.premium.subscribe;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.subscribe.billing.SubscriptionStatusUpdate;

public final class DismissWithSyncAction extends yq.l implements xq.a_2 {

    public final String message;
    public final ValSN sheet;

    public DismissWithSyncAction(ValSN sheet, String message) {
        super(0);
        this.sheet = sheet;
        this.message = message;
    }

    @Override
    public final Object c() {
        ValSN sheet = this.sheet;
        // SubscriptionStatusUpdate starts on Dispatchers.b before either branch and is not
        // awaited, so it runs for the trigger path and the message path alike.
        BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b), null, null, new SubscriptionStatusUpdate(sheet, null), 3);
        if (sheet.fromTrigger) {
            MessageListener messageListener = SubscriptionDialogHelper.callback;
            if (messageListener != null) {
                MessageListener.DefaultImpls.onClosed(messageListener);
            }
            sheet.finish();
        } else {
            // The message is shown only for sheets not opened from a trigger.
            sheet.showConfirmation(this.message, "");
            sheet.finish();
        }
        return Unit.INSTANCE;
    }
}
