/*
 * A shared, stateless no-argument function whose invoke always returns the Integer 3, boxed as an
 * Object.
 */
package app.garbenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantThreeSupplier extends Lambda implements Function0 {
    public static final ConstantThreeSupplier INSTANCE = new ConstantThreeSupplier();

    public ConstantThreeSupplier() {
        super(0);
    }

    @Override // xq.a_2
    public final Object invoke() {
        return 3;
    }
}
