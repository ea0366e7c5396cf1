/*
 * Adapts one stored callback to two single-method interfaces: accept forwards the value to it,
 * then returns the context held by its c field.
 */
package app.branoro.parent;

public final class CallbackConsumer implements xp.b_2, ik.c_2 {
    public final Object callback;

    public CallbackConsumer(Object obj) {
        this.callback = obj;
    }

    @Override
    public final void accept(Object obj) {
        xq.l function = (xq.l) this.callback;
        int zeroValue = ZFlip5ParentContainerFragment.ZERO_VALUE;
        function.b(obj);
    }

    @Override
    public final Object then(ik.k_2 task) {
        return ((ln.f_2) this.callback).c.getContext();
    }
}
