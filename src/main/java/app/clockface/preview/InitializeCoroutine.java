package app.clockface.preview;

import kotlinx.coroutines.CoroutineScope;

import kq.n;

import xq.p;

@qq.e(c = "app.ijp.clockface_moto_razr.clockFaceProvider.zFlipClockFaceProvider.ZFlipClockFaceProvider$initialize$1", f = "ZFlipClockFaceProvider.kt", l = {}, m = "invokeSuspend")
public final class InitializeCoroutine extends qq.i_2 implements p {
    public final ClockFacePreview provider;

    public InitializeCoroutine(ClockFacePreview clockFacePreview, oq.d_2<? super InitializeCoroutine> continuation) {
        super(2, (oq.d_2) continuation);
        this.provider = clockFacePreview;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((InitializeCoroutine) (Object) p((CoroutineScope) obj, (oq.d_2) obj2)).r(n.a);
    }

    @Override
    public final oq.d_2<n> p(Object obj, oq.d_2<?> continuation) {
        return (oq.d_2<n>) (oq.d_2) new InitializeCoroutine(this.provider, (oq.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        pq.a_2 coroutineSingletons = pq.a_2.COROUTINE_SUSPENDED;
        kq.k_2.b(obj);
        ClockFacePreview clockFacePreview = this.provider;
        // Apply every update of the clock face list to the preview.
        clockFacePreview.viewModel.clockFaces.e(clockFacePreview.viewModelStore, new ObserverDispatcher(0, new ClockFaceUpdater(clockFacePreview)));
        // There is no suspension point, so the body finishes in one step and never returns
        // COROUTINE_SUSPENDED.
        return n.a;
    }
}
