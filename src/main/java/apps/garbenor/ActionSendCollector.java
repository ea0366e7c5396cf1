/*
 * Callback that fires a notification action's PendingIntent and records the action in the snapshot
 * list it was built with, so composables reading that list see which actions were sent. An action
 * whose intent was canceled is dropped without any error and is never recorded.
 */
package apps.garbenor;

import android.app.Notification;
import android.app.PendingIntent;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionSendCollector extends Lambda implements Function1 {
    public final SnapshotStateList<Notification.Action> collectedActions;

    public ActionSendCollector(SnapshotStateList<Notification.Action> actions) {
        super(1);
        this.collectedActions = actions;
    }

    @Override
    public final Object invoke(Object obj) {
        Notification.Action action = (Notification.Action) obj;
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            action.actionIntent.send();
            // The add runs only after send() returns, so the list holds just the actions whose
            // intent went out.
            collectedActions.add(action);
        } catch (PendingIntent.CanceledException unused) {
        }
        return Unit.INSTANCE;
    }
}
