/*
 * Converts any Number argument to an Integer with intValue, so 3.7 becomes 3 and a Long beyond int
 * range wraps; a null argument throws.
 */
package apps.garbenor;

public final class IntValueMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IntValueMapper INSTANCE = new IntValueMapper();

    public IntValueMapper() {
        super(1);
    }

    @Override // xq.Function1
    public final Object invoke(Object value) {
        Number it = (Number) value;
        return Integer.valueOf(it.intValue());
    }
}
