/*
 * Suspend lambda that Migration6To7 launches. Its body never suspends: it takes the singleton
 * database and calls clearComplications on its clock face DAO, and skips the call if either is
 * null. create and invoke each build a fresh instance bound to the given continuation, which is
 * how the coroutine builder starts it.
 */
package app.ijp.clockface_moto_razr.db.app_db;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase$Companion$buildDatabase$3$migrate$1", f = "ModuleDatabase.kt", l = {}, m = "invokeSuspend")
public final class Migration6To7Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Migration6To7Coroutine(Continuation<? super Migration6To7Coroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is ignored; a new instance runs its body at once with Unit as the
        // result.
        return new Migration6To7Coroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Migration6To7Coroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure; on a normal start the result is
        // Unit and this returns.
        ResultKt.throwOnFailure(result);
        // This runs on an IO thread after migrate has returned. If the singleton is null then, the
        // clear is skipped and nothing here tries again.
        ModuleDatabase moduleDatabase = ModuleDatabase.instance;
        if (moduleDatabase != null) {
            dao.ClockFaceDao clockFaceDao = moduleDatabase.getClockFaceDao();
            if (clockFaceDao != null) {
                clockFaceDao.clearComplications();
            }
        }
        return Unit.INSTANCE;
    }
}
