/*
 * Opens an expanded notification by firing its content intent as an IntentSender from the engine,
 * then reports the outcome in a snackbar: unfold_req on success, not_open_fail otherwise. A send
 * failure or a missing activity is recorded through the engine's coroutine scope before the
 * failure message is shown, so neither of those exceptions escapes.
 */
package apps.garbenor;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

public final class OpenNotificationIntent extends Lambda implements Function1 {
    public final GarbeNorEngine engine;

    public OpenNotificationIntent(GarbeNorEngine engine) {
        super(1);
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object arg) {
        NotificationData expandedNotification = (NotificationData) arg;
        Intrinsics.checkNotNullParameter(expandedNotification, "expandedNotification");

        try {
            PendingIntent contentIntent = expandedNotification.contentIntent;
            // A missing contentIntent is reported as a failure instead of being passed on.
            IntentSender intentSender = contentIntent != null ? contentIntent.getIntentSender() : null;
            if (intentSender == null) {
                String failInfo = engine.getString(R.string.not_open_fail);
                Intrinsics.checkNotNullExpressionValue(failInfo, "getString(R.string.not_open_fail)");
                engine.showSnackbar(failInfo, false);
                return Unit.INSTANCE;
            }
            // The fill-in intent is null and the flag mask, flag values and extra flags are all
            // zero, so the sender launches as the posting app built it.
            engine.startIntentSender(intentSender, (Intent) null, 0, 0, 0);
            // The success message is shown only after startIntentSender returns without throwing.
            String openInfo = engine.getString(R.string.unfold_req);
            Intrinsics.checkNotNullExpressionValue(openInfo, "getString(R.string.unfold_req)");
            engine.showSnackbar(openInfo, false);
        } catch (IntentSender.SendIntentException e) {
            // Both catch blocks do the same thing, recording the exception and then showing
            // not_open_fail, which matches the null-sender path.
            engine.coroutineScope.recordException(e);
            String openInfo = engine.getString(R.string.not_open_fail);
            Intrinsics.checkNotNullExpressionValue(openInfo, "getString(R.string.not_open_fail)");
            engine.showSnackbar(openInfo, false);
        }catch (ActivityNotFoundException e){
            engine.coroutineScope.recordException(e);
            String openInfo = engine.getString(R.string.not_open_fail);
            Intrinsics.checkNotNullExpressionValue(openInfo, "getString(R.string.not_open_fail)");
            engine.showSnackbar(openInfo, false);
        }

        return Unit.INSTANCE;
    }
}
