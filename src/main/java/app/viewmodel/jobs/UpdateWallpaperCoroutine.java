package app.viewmodel.jobs;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The wallpaper editor's job that updates a stored combo through the view model's combo DAO;
 * launched on the IO dispatcher in the view model's scope.
 */
public final class UpdateWallpaperCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel viewModel;
    public final CoverScreenWallPaperCombo combo;

    public UpdateWallpaperCoroutine(MainViewModel viewModel, CoverScreenWallPaperCombo combo, Continuation<? super UpdateWallpaperCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.combo = combo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateWallpaperCoroutine(viewModel, combo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UpdateWallpaperCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.getCoverScreenWallPaperComboDao().update(combo);
        return Unit.INSTANCE;
    }
}
