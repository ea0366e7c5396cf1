package app.data.apps;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the stored app list (AppDataDao.insertAll) with the given rows; launched by the app-list
 * sync coroutines. Written from its callers.
 */
public final class InsertAllAppDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppDataViewModel viewModel;
    public final List<SerializableAppData> apps;

    public InsertAllAppDataCoroutine(AppDataViewModel viewModel, List<SerializableAppData> apps, Continuation<? super InsertAllAppDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.apps = apps;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertAllAppDataCoroutine(this.viewModel, this.apps, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((InsertAllAppDataCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.appDao.insertAll(this.apps);
        return Unit.INSTANCE;
    }
}
