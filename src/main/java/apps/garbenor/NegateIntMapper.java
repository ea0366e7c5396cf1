package apps.garbenor;

/**
 * Sign flip of an int. Integer.MIN_VALUE maps to itself through overflow.
 */
public final class NegateIntMapper extends yq.Lambda implements xq.Function1 {
    public static final NegateIntMapper INSTANCE = new NegateIntMapper();

    public NegateIntMapper() {
        super(1);
    }

    @Override // xq.Function1
    public final Object invoke(Object value) {
        Number it = (Number) value;
        return Integer.valueOf(-it.intValue());
    }
}
