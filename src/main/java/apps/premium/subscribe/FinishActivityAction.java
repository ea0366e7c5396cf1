package apps.premium.subscribe;

import kotlin.Unit;

/**
 * Finishes the activity only; the close callback is not notified here.
 */
public final class FinishActivityAction extends yq.l implements xq.a_2 {

    public final jetcom activity;

    public FinishActivityAction(jetcom activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
