/*
 * Coroutine body that runs a Callable and hands the outcome to a separate CancellableContinuation
 * instead of returning it. That continuation, held by whoever waits for the result, is resumed
 * with the value on success or with a failure wrapping the thrown error. The coroutine itself
 * finishes with Unit in both cases, and create copies both fields into a new instance for each
 * launch.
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

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class ExecuteJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final Callable<Object> callable;
    public final CancellableContinuation<Object> continuation;

    public ExecuteJob(Callable<Object> callable, CancellableContinuation<Object> cancellableContinuation, Continuation<? super ExecuteJob> continuation) {
        super(2, (Continuation) continuation);
        this.callable = callable;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Object> obj2) {
        return ((ExecuteJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExecuteJob(this.callable, this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CancellableContinuation<Object> cont = this.continuation;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the try, so in that case the waiting
        // continuation is not resumed by this code.
        ResultKt.throwOnFailure(obj);
        try {
            obj = this.callable.call();
            cont.resumeWith(obj);
        } catch (Throwable th) {
            // Any Throwable, checked or not, goes to the waiting continuation as a failure instead
            // of propagating out of this coroutine.
            cont.resumeWith(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
