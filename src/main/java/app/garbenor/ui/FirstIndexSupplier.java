package app.garbenor.ui;

public final class FirstIndexSupplier extends yq.l implements xq.a_2 {
    public final x0.s3_2<Integer> state;

    public FirstIndexSupplier(x0.s3_2<Integer> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object c() {
        // Offset by 3, so a state of 0 yields 3. A null state value fails on unboxing.
        return Integer.valueOf(this.state.getValue().intValue() + 2 + 1);
    }
}
