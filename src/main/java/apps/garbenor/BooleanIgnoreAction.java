/*
 * Single-argument function that only unboxes its argument as a Boolean and returns kq.Unit.a; a
 * null or non-Boolean argument throws.
 */
package apps.garbenor;

public final class BooleanIgnoreAction extends yq.Lambda implements xq.Function1 {
    public static final BooleanIgnoreAction INSTANCE = new BooleanIgnoreAction();

    public BooleanIgnoreAction() {
        super(1);
    }

    @Override // xq.Function1
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kq.Unit.a;
    }
}
