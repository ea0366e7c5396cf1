/*
 * Renders the notification list for one app on a navigation destination whose arguments carry a
 * packageName. The lambda captures the engine, a state holder, the grouped notifications, the
 * flags and a navigation controller. Each time it runs, it passes them to NotificationsForApp
 * together with three callbacks built from the same engine and controller: cancel a notification,
 * open a selected notification, and return home.
 */
package apps.garbenor;

import android.os.BaseBundle;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationComposablesKt;
import app.notification.ui.NotificationData;

public final class AppGridAdapter extends Lambda implements Function4 {
    public final GarbeNorEngine engine;
    public final c0.k1_2 stateHolder;
    public final List<Pair<String, List<NotificationData>>> notificationGroups;
    public final int flags;
    public final h5.f0_2 navController;

    public AppGridAdapter(GarbeNorEngine engine, c0.k1_2 stateHolder,
            List<? extends Pair<String, ? extends List<? extends NotificationData>>> notificationGroups, int flags,
            h5.f0_2 navController) {
        super(4);
        this.engine = engine;
        this.stateHolder = stateHolder;
        this.notificationGroups = (List<Pair<String, List<NotificationData>>>) (List) notificationGroups;
        this.flags = flags;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        c0.l $this$composable = (c0.l) arg1;
        h5.j_2 navBackStackEntry = (h5.j_2) arg2;
        x0.k_2 $composer = (x0.k_2) arg3;
        ((Number)arg4).intValue();
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        // The package name is read from the back stack entry's argument bundle; with no bundle or
        // no such key, nothing is composed for this destination.
        BaseBundle arguments = navBackStackEntry.a();
        String packageName = arguments != null ? arguments.getString("packageName") : null;
        if (packageName != null) {
            // The mask 14 keeps only bits 1 to 3 of the incoming flags, and 4608 (4096 plus 512)
            // sets two more bits; for flags 6 the value passed is 6 | 4608 = 4614.
            NotificationComposablesKt.NotificationsForApp(this.stateHolder,
                    null,
                    $this$composable,
                    this.notificationGroups,
                    packageName,
                    GarbeNorEngine.getLayoutMode(this.engine),
                    new CancelNotificationAction(this.engine),
                    new SelectedNotificationNavigator(this.navController),
                    new NavigateHomeAction(this.navController),
                    $composer,
                    this.flags & 14 | 4608,
                    1);
        }
        return Unit.INSTANCE;
    }
}
