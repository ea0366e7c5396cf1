/*
 * Receives a list of app entries and starts an AppListSyncCoroutine for it on the IO dispatcher,
 * in the lifecycle scope of the add-widget activity. The sync work therefore runs off the main
 * thread and is cancelled together with that scope. The callback itself does no list work and
 * returns Unit at once.
 */
package app.garbenor.ui;

import apps.garbenor.Z5PlusCoverScreenAddNewWidgetActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddWidgetActivityObserver extends Lambda implements Function1 {
    /**
     * Activity whose lifecycle scope runs the sync and whose viewModel the coroutine reads.
     */
    public final Z5PlusCoverScreenAddNewWidgetActivity activity;

    public AddWidgetActivityObserver(Z5PlusCoverScreenAddNewWidgetActivity z5PlusCoverScreenAddNewWidgetActivity) {
        super(1);
        this.activity = z5PlusCoverScreenAddNewWidgetActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Z5PlusCoverScreenAddNewWidgetActivity z5PlusCoverScreenAddNewWidgetActivity = this.activity;
        // Each call launches a separate coroutine, so two lists emitted in quick succession lead
        // to two syncs that may run at the same time.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(z5PlusCoverScreenAddNewWidgetActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppListSyncCoroutine(z5PlusCoverScreenAddNewWidgetActivity, list, null));
        return Unit.INSTANCE;
    }
}
