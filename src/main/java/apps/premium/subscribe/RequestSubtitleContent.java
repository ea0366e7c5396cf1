/*
 * Content lambda that, unless the change-flag test with composer.t() says to skip, reads the
 * request_sub_title string from the activity and passes it to o3.b. ChoiceAmountFieldContent wraps
 * one as its label.
 */
package apps.premium.subscribe;

import kotlin.Unit;

import v0.o3;

public final class RequestSubtitleContent extends yq.l implements xq.p {

    public final jetcom activity;

    public RequestSubtitleContent(jetcom activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            String string = this.activity.getString(apps.garbenor.R.string.request_sub_title);
            o3.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }
}
