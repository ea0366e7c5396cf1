package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.subscribe.billing.SubscriptionStatusUpdate;

public final class DismissWithSyncAction extends Lambda implements Function0 {

    public final String message;
    public final ValSN sheet;

    public DismissWithSyncAction(ValSN sheet, String message) {
        super(0);
        this.sheet = sheet;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        ValSN sheet = this.sheet;
        // SubscriptionStatusUpdate starts on Dispatchers.b before either branch and is not
        // awaited, so it runs for the trigger path and the message path alike.
        // Mended: SubscriptionStatusUpdate takes the dialog only and is run through its suspend run().
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubscriptionStatusUpdate(sheet).run(continuation));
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
