package app.garbenor.ui;

/**
 * Shared singleton whose c() always returns the boxed Integer 3.
 */
public final class ConstantThreeSupplier extends yq.l implements xq.a_2 {
    public static final ConstantThreeSupplier INSTANCE = new ConstantThreeSupplier();

    public ConstantThreeSupplier() {
        super(0);
    }

    @Override // xq.a_2
    public final Object c() {
        return 3;
    }
}
