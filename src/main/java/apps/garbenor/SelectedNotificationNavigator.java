/*
 * Navigates to the detail screen for a tapped notification. The route is "detailedScreen/"
 * followed by the notification key stripped down to letters and digits, the same reduction that
 * SelectNotificationByKeySuspend applies before comparing keys.
 */
package apps.garbenor;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

public final class SelectedNotificationNavigator extends Lambda implements Function1 {
    public final NavHostController navController;

    public SelectedNotificationNavigator(NavHostController navController) {
        super(1);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg) {
        NotificationData selectedNotification = (NotificationData) arg;
        Intrinsics.checkNotNullParameter(selectedNotification, "selectedNotification");
        String notificationKey = selectedNotification.key;
        StringBuilder builder = new StringBuilder();
        int index = 0;
        int length = notificationKey.length();

        String route;
        // Only letters and digits of the key go into the route
        while(index < length) {
            char element = notificationKey.charAt(index);
            if (Character.isLetterOrDigit(element)) {
                builder.append(element);
            }

            ++index;
        }

        // Stripping keeps separators such as '|' and '.' out of the route path.
        String sanitizedKey = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sanitizedKey, "toString(...)");
        // For the key "0|com.app|12|null|10123" the route is "detailedScreen/0comapp12null10123";
        // a key with no letters or digits yields just "detailedScreen/".
        route = "detailedScreen/" + sanitizedKey;
        this.navController.navigate(route);
        return Unit.INSTANCE;
    }
}
