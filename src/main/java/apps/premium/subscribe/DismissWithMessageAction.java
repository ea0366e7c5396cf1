/*
 * Closes the sheet one of two ways depending on fromTrigger. When it is set, the callback's
 * onClosed runs (if a callback exists) and the sheet finishes. Otherwise the message goes to
 * showConfirmation before finish(), so the message is passed on only for the non-trigger path.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DismissWithMessageAction extends Lambda implements Function0 {

    public final String message;
    public final ValSN sheet;

    public DismissWithMessageAction(ValSN sheet, String message) {
        super(0);
        this.sheet = sheet;
        this.message = message;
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
            sheet.showConfirmation(this.message, "");
            sheet.finish();
        }
        return Unit.INSTANCE;
    }
}
