/*
 * Wraps a do-nothing suspend block as a two-argument SuspendLambda, taking scope and continuation,
 * so it can be passed where a coroutine body is expected.
 */
package app.garbenor.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block with an empty body. create builds a fresh instance for each start, and
 * invokeSuspend returns Unit straight away without ever suspending.
 */
@DebugMetadata(c = "apps.ijp.garbenor.GarbeNorEngine$getComposeGridView$1$1$1$1$1$1", f = "GarbeNorEngine.kt", l = {}, m = "invokeSuspend")
public final class GridViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public GridViewCoroutine(Continuation<? super GridViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The receiver obj is dropped, and only the continuation is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new GridViewCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The arguments must be a CoroutineScope and a Continuation or the casts throw. The work
        // runs on the new instance from create, not on this one.
        return ((GridViewCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is rethrown here, so a failure passed in is not
        // lost.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
