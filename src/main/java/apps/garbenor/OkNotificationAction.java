/*
 * Handles the OK action on an expanded notification. When the engine's osProperties value equals
 * absabpark(), it only shows the get_sdp_okey message in a snackbar. Otherwise it launches the
 * notification's content intent through launchWhenUnlocked, and a notification without a content
 * intent is silently ignored.
 */
package apps.garbenor;

import android.app.PendingIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

public final class OkNotificationAction extends Lambda implements Function1 {
    public final GarbeNorEngine engine;

    public OkNotificationAction(GarbeNorEngine engine) {
        super(1);
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object arg) {
        NotificationData expandedNotification = (NotificationData) arg;
        Intrinsics.checkNotNullParameter(expandedNotification, "expandedNotification");

        // The comparison calls equals on the result of getValer(), so that value must not be null.
        if (engine.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark())){
            String okInfo = engine.getString(R.string.get_sdp_okey);
            Intrinsics.checkNotNullExpressionValue(okInfo, "getString(R.string.get_sdp_okey)");
            engine.showSnackbar(okInfo, true);
        }
        else{
            PendingIntent pIntent = expandedNotification.contentIntent;
            if (pIntent != null) {
                engine.launchWhenUnlocked(pIntent);
            }
        }
        return Unit.INSTANCE;
    }
}
