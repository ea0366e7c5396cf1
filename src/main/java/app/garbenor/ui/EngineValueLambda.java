/*
 * Callback that publishes the Boolean it receives into the engine's isDockVisible holder.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EngineValueLambda extends Lambda implements Function1 {
    public final GarbeNorEngine $engine;

    public EngineValueLambda(GarbeNorEngine garbeNorEngine) {
        super(1);
        this.$engine = garbeNorEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument, so null never reaches setValue.
        this.$engine.isDockVisible.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
        return Unit.INSTANCE;
    }
}
