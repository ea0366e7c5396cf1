/*
 * A coroutine body that subscribes the preview to its view model's list of clock face layouts. It
 * is built through create and run through invokeSuspend, and it finishes on its first run without
 * suspending. Each emitted list goes through ObserverDispatcher kind 0 to a ClockFaceUpdater made
 * for this preview.
 */
package app.clockface.preview;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.ijp.clockface_moto_razr.clockFaceProvider.zFlipClockFaceProvider.ZFlipClockFaceProvider$initialize$1", f = "ZFlipClockFaceProvider.kt", l = {}, m = "invokeSuspend")
public final class InitializeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The preview that create passes on to each new copy.
    public final ClockFacePreview provider;

    public InitializeCoroutine(ClockFacePreview clockFacePreview, Continuation<? super InitializeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.provider = clockFacePreview;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Each call builds a fresh copy through create and runs it at once with Unit as the
        // result.
        return ((InitializeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not used; only the preview and the new continuation reach the
        // copy.
        return (Continuation<Unit>) (Continuation) new InitializeCoroutine(this.provider, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        ClockFacePreview clockFacePreview = this.provider;
        // Apply every update of the clock face list to the preview.
        clockFacePreview.viewModel.getClockFaceLayouts().observe(clockFacePreview.viewModelStore, new ObserverDispatcher(0, new ClockFaceUpdater(clockFacePreview)));
        return Unit.INSTANCE;
    }
}
