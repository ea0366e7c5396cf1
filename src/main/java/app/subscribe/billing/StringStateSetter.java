package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import x0.o1_2;

/**
 * One-argument callback that writes the given string into the captured state, replacing the
 * previous value.
 */
public final class StringStateSetter extends yq.l implements xq.l {
    public StringStateSetter(o1_2<String> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "it");
        int i = jetcom.stable;
        state.setValue(s);
        return Unit.INSTANCE;
    }

    public final o1_2<String> state;
}
