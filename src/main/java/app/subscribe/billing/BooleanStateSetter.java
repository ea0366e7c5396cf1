package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import x0.o1_2;

/**
 * One-argument callback that stores the given Boolean into the captured state. A null argument
 * throws on unboxing.
 */
public final class BooleanStateSetter extends yq.l implements xq.l {
    public BooleanStateSetter(o1_2<Boolean> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        boolean flag = ((Boolean) obj).booleanValue();
        int i = jetcom.stable;
        Boolean boolean_1 = Boolean.valueOf(flag);
        state.setValue(boolean_1);
        return Unit.INSTANCE;
    }

    public final o1_2<Boolean> state;
}
