/*
 * Closes the sheet, calling onClosed on SubscriptionDialogHelper.callback first only when the
 * sheet's fromTrigger flag is set. Both branches end in sheet.finish(), so the flag decides only
 * whether the listener hears of the close.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CloseSheetAction extends Lambda implements Function0 {
    public final ValSN sheet;

    public CloseSheetAction(ValSN sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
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
