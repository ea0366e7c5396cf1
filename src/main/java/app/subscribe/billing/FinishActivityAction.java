/*
 * Parameterless callback that calls finish() on the jetcom instance given at construction and
 * returns Unit, for use wherever a Function0 is expected.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final jetcom $activity;

    public FinishActivityAction(jetcom activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
