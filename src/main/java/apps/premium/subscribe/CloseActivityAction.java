package apps.premium.subscribe;

import kotlin.Unit;

/**
 * Notifies the close callback when one is set, then finishes the activity, so the listener hears
 * before the finish.
 */
public final class CloseActivityAction extends yq.l implements xq.a_2 {

    public final jetcom activity;

    public CloseActivityAction(jetcom activity) {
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
