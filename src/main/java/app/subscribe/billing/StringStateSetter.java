/*
 * Kotlin one-argument function object that writes each String it receives into the captured
 * MutableState, then returns Unit.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import apps.premium.subscribe.jetcom;


public final class StringStateSetter extends Lambda implements Function1 {
    public StringStateSetter(MutableState<String> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        // A null argument fails this Kotlin null check with an exception before the state is
        // touched.
        Intrinsics.checkNotNullParameter(s, "it");
        int i = jetcom.stable;
        state.setValue(s);
        return Unit.INSTANCE;
    }

    public final MutableState<String> state;
}
