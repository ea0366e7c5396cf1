/*
 * Hands a SubscriptionRefresh for the sheet to BuildersKt.c, then closes the sheet the same way
 * CloseSheetAction does. onClosed on the callback runs only when fromTrigger is set, and finish()
 * runs on both paths.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import billing.SubscriptionRefresh;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CloseSheetSyncAction extends Lambda implements Function0 {
    public final ValSN sheet;

    public CloseSheetSyncAction(ValSN sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // The refresh is handed off before either close branch runs, while the sheet has not yet
        // been finished.
        BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b), null, null, new SubscriptionRefresh(this.sheet, null), 3);

        ValSN sheet = this.sheet;
        if (sheet.fromTrigger) {
            MessageListener messageListener = SubscriptionDialogHelper.callback;
            if (messageListener != null) {
                MessageListener.DefaultImpls.onClosed(messageListener);
            }
            sheet.finish();
        } else {
            sheet.finish();
        }

        return Unit.INSTANCE;
    }
}
