/*
 * Coroutine body that links the preview model to its stored clock faces. When it runs, it passes
 * the model's lifecycle owner and an ObserverDispatcher of kind 0 wrapping a ClockFaceLoadCallback
 * to repository.clockFaces.e. That sends each emitted value to the callback. The body has no
 * suspension points and returns Unit as soon as the observer has been handed over.
 */
package app.clockface;

import androidx.lifecycle.l0_2;

import kotlinx.coroutines.CoroutineScope;

import kq.ResultKt;
import kq.Unit;

import oq.Continuation;

import pq.CoroutineSingletons;

import qq.DebugMetadata;
import qq.SuspendLambda;

import xq.Function2;

@DebugMetadata(c = "app.ijp.clockface_moto_razr.clockFaceProvider.ClockFaceProvider$initialize$1", f = "ClockFaceProvider.kt", l = {}, m = "invokeSuspend")
public final class InitializeCoroutine extends SuspendLambda implements Function2 {

    public final ClockPreviewViewModel provider;

    public InitializeCoroutine(ClockPreviewViewModel clockPreviewViewModel, Continuation<? super InitializeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.provider = clockPreviewViewModel;
    }

    @Override
    public final Object o(Object obj, Object continuation) {
        // Builds a fresh instance through p, then runs its body r with Unit as the result value.
        return ((InitializeCoroutine) (Object) p((CoroutineScope) obj, (Continuation) continuation)).r(Unit.a);
    }

    @Override
    public final Continuation<Unit> p(Object obj, Continuation<?> continuation) {
        // Each call creates a new instance tied to the given continuation and the same provider,
        // so the coroutine can be started more than once.
        return (Continuation<Unit>) (Continuation) new InitializeCoroutine(this.provider, (Continuation) continuation);
    }

    @Override
    public final Object r(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        ClockPreviewViewModel clockPreviewViewModel = this.provider;
        l0_2 clockFaces = clockPreviewViewModel.repository.clockFaces;
        ClockFaceLoadCallback callback = new ClockFaceLoadCallback(clockPreviewViewModel);
        // Kind 0 makes the dispatcher pass each value straight to the callback's b method.
        ObserverDispatcher observer = new ObserverDispatcher(0, callback);
        clockFaces.e(clockPreviewViewModel.lifecycleOwner, observer);
        return Unit.a;
    }
}
