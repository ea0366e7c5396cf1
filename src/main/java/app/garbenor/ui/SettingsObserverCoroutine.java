/*
 * Syncs the app list into the database when the counts disagree. invokeSuspend reads all stored
 * rows, and if their number differs from the given list it maps each AppEntry to
 * SerializableAppData. It then launches an insert on the IO dispatcher in the view model's scope.
 * The body never suspends, and it returns Unit without waiting for the insert to finish.
 */
package app.garbenor.ui;

import app.data.apps.AppDataMapper;
import app.data.apps.AppDataViewModel;
import app.data.apps.InsertAllAppDataCoroutine;
import app.data.apps.SerializableAppData;
import widgetapps.AppEntry;

import apps.garbenor.GarbeNorSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SettingsObserverCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final GarbeNorSettings settings;
    public final List<AppEntry> items;

    public SettingsObserverCoroutine(GarbeNorSettings garbeNorSettings, List<AppEntry> list, Continuation<? super SettingsObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.settings = garbeNorSettings;
        this.items = list;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Builds a fresh instance through create and runs its body with Unit, as Kotlin suspend
        // lambdas require. The settings and list references are handed over unchanged.
        return ((SettingsObserverCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SettingsObserverCoroutine(this.settings, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        GarbeNorSettings garbeNorSettings = this.settings;
        AppDataViewModel appDataViewModel = garbeNorSettings.viewModel;
        if (appDataViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only sizes are compared. The same count with different apps writes nothing, while 40
        // stored rows against 42 entries insert all 42. getAll runs on whichever thread runs this
        // coroutine.
        if (appDataViewModel.appDao.getAll().size() != this.items.size()) {
            AppDataViewModel appDataViewModel2 = garbeNorSettings.viewModel;
            if (appDataViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            List<AppEntry> list = this.items;
            ArrayList<SerializableAppData> arrayList = new ArrayList<>(list.size());
            for (AppEntry appData : list) {
                arrayList.add(AppDataMapper.toSerializable(appData));
            }
            // launch returns at once, so the insert may still be running when this returns.
            BuildersKt.launch(ViewModelKt.getViewModelScope(appDataViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertAllAppDataCoroutine(appDataViewModel2, arrayList, null));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
