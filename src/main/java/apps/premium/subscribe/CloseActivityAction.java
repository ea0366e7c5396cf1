/*
 * Close action that first calls onClosed on the MessageListener stored in
 * SubscriptionDialogHelper.callback, when one is set, and then finishes the activity. With no
 * callback, only finish() runs.
 */
package apps.premium.subscribe;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CloseActivityAction extends Lambda implements Function0 {

    public final jetcom activity;

    public CloseActivityAction(jetcom activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MessageListener messageListener = SubscriptionDialogHelper.callback;
        if (messageListener != null) {
            MessageListener.DefaultImpls.onClosed(messageListener);
        }

        this.activity.finish();

        return Unit.INSTANCE;
    }
}
