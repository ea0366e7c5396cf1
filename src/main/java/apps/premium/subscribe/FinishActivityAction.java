/*
 * Finishes the activity and nothing else, so unlike CloseActivityAction it never notifies
 * SubscriptionDialogHelper.callback. OkButtonContent remembers one as its click action.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FinishActivityAction extends Lambda implements Function0 {

    public final jetcom activity;

    public FinishActivityAction(jetcom activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
