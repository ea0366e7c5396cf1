/*
 * Coroutine body that keeps the stored app table in step with the app list handed to it.
 * AddWidgetActivityObserver launches it on the IO dispatcher, so reading every stored row through
 * the view model's appDao happens off the main thread. create and invoke follow the suspend-lambda
 * pattern: each invocation builds a fresh instance with the same activity and list and then runs
 * invokeSuspend.
 */
package app.garbenor.ui;

import apps.garbenor.Z5PlusCoverScreenAddNewWidgetActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.data.apps.AppDataMapper;
import app.data.apps.AppDataViewModel;
import widgetapps.AppEntry;
import app.data.apps.InsertAllAppDataCoroutine;

/**
 * The body has no suspension points, so invokeSuspend runs straight through and returns Unit or
 * throws.
 */
@DebugMetadata(c = "apps.ijp.garbenor.Z5PlusCoverScreenAddNewWidgetActivity$setObservers$2$1", f = "Z5PlusCoverScreenAddNewWidgetActivity.kt", l = {}, m = "invokeSuspend")
public final class AppListSyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Z5PlusCoverScreenAddNewWidgetActivity activity;
    // Current entries; their count is compared with the stored row count, and each entry is mapped
    // for insertion.
    public final List<AppEntry> appList;

    public AppListSyncCoroutine(Z5PlusCoverScreenAddNewWidgetActivity z5PlusCoverScreenAddNewWidgetActivity, List<AppEntry> list, Continuation<? super AppListSyncCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = z5PlusCoverScreenAddNewWidgetActivity;
        this.appList = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured activity and list into a new instance bound to the given
        // continuation; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new AppListSyncCoroutine(this.activity, this.appList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((AppListSyncCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result; when started through invoke the
        // value is Unit.
        ResultKt.throwOnFailure(obj);
        Z5PlusCoverScreenAddNewWidgetActivity z5PlusCoverScreenAddNewWidgetActivity = this.activity;
        AppDataViewModel appDataViewModel = z5PlusCoverScreenAddNewWidgetActivity.viewModel;
        // viewModel is a late-initialised property of the activity; if it was not set before this
        // runs, an UninitializedPropertyAccessException ends the coroutine.
        if (appDataViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else if (appDataViewModel.appDao.getAll().size() != this.appList.size()) {
            // Stored list is out of date: convert and insert the current apps in the background.
            AppDataViewModel appDataViewModel2 = z5PlusCoverScreenAddNewWidgetActivity.viewModel;
            if (appDataViewModel2 != null) {
                List<AppEntry> list = this.appList;
                // The list is presized to the entry count. Only counts decide this branch: 40
                // stored rows against 42 entries queues all 42 for insertion, while 42 against 42
                // inserts nothing even if the apps differ.
                ArrayList arrayList = new ArrayList(list.size());
                for (AppEntry entry : list) {
                    arrayList.add(AppDataMapper.toSerializable(entry));
                }
                // The insert runs in the view model's scope, not the activity's, and this
                // coroutine returns Unit without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(appDataViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertAllAppDataCoroutine(appDataViewModel2, arrayList, null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
