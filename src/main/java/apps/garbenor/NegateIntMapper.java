/*
 * Returns the negated intValue of a Number argument, so 120 gives -120; Integer.MIN_VALUE negates
 * to itself, and a null argument throws.
 */
package apps.garbenor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegateIntMapper extends Lambda implements Function1 {
    public static final NegateIntMapper INSTANCE = new NegateIntMapper();

    public NegateIntMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Number it = (Number) value;
        return Integer.valueOf(-it.intValue());
    }
}
