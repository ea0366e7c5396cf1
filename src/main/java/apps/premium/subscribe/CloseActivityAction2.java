/*
 * Performs the same steps as CloseActivityAction through c(): it notifies the callback in
 * SubscriptionDialogHelper if that is non-null, then finishes the activity, so the listener is
 * told before finish() runs.
 */
package apps.premium.subscribe;

import kotlin.Unit;

public final class CloseActivityAction2 extends yq.l implements xq.a_2 {
    public final jetcom activity;

    public CloseActivityAction2(jetcom activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        MessageListener messageListener = SubscriptionDialogHelper.callback;
        if (messageListener != null) {
            MessageListener.DefaultImpls.onClosed(messageListener);
        }

        this.activity.finish();

        return Unit.INSTANCE;
    }
}
