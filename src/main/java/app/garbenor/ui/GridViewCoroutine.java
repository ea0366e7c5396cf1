package app.garbenor.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block with an empty body. p builds a fresh instance for each start, and r returns
 * kq.n.a straight away without ever suspending.
 */
@qq.e(c = "apps.ijp.garbenor.GarbeNorEngine$getComposeGridView$1$1$1$1$1$1", f = "GarbeNorEngine.kt", l = {}, m = "invokeSuspend")
public final class GridViewCoroutine extends qq.i_2 implements xq.p {
    public GridViewCoroutine(oq.d_2<? super GridViewCoroutine> continuation) {
        super(2, (oq.d_2) continuation);
    }

    @Override
    public final oq.d_2<kq.n> p(Object obj, oq.d_2<?> continuation) {
        return (oq.d_2<kq.n>) (oq.d_2) new GridViewCoroutine((oq.d_2) continuation);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        oq.d_2 continuation = (oq.d_2) obj2;
        return ((GridViewCoroutine) p(coroutineScope, continuation)).r(kq.n.a);
    }

    @Override
    public final Object r(Object obj) {
        pq.a_2 coroutineSingletons = pq.a_2.COROUTINE_SUSPENDED;
        kq.k_2.b(obj);
        return kq.n.a;
    }
}
