/*
 * Kotlin one-argument function object that stores each Boolean it receives into the MutableState
 * captured at construction, then returns Unit.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;


public final class BooleanStateSetter extends Lambda implements Function1 {
    public BooleanStateSetter(MutableState<Boolean> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException and a non-Boolean argument
        // throws ClassCastException.
        boolean flag = ((Boolean) obj).booleanValue();
        int i = jetcom.stable;
        Boolean boolean_1 = Boolean.valueOf(flag);
        state.setValue(boolean_1);
        return Unit.INSTANCE;
    }

    public final MutableState<Boolean> state;
}
