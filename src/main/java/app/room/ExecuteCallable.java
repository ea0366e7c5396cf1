/*
 * Coroutine body that runs a Callable in whatever context the coroutine was started on and returns
 * its value as the coroutine's result. create copies the callable into a fresh instance tied to
 * the caller's continuation, and invoke builds that instance and runs invokeSuspend once; the body
 * itself never suspends.
 */
package app.room;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class ExecuteCallable extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final Callable<Object> callable;

    public ExecuteCallable(Callable<Object> callable, Continuation<? super ExecuteCallable> continuation) {
        super(2, (Continuation) continuation);
        this.callable = callable;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Object> obj2) {
        return ((ExecuteCallable) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExecuteCallable(this.callable, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in as the resume value is rethrown here, before the callable runs.
            ResultKt.throwOnFailure(obj);
            return this.callable.call();
        } catch (Throwable thrown) {
            // Routing through rethrow lets a checked exception from call() escape as itself rather
            // than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows the callable's checked exception unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
