package apps.garbenor;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.util.List;

import app.notification.ui.NotificationData;
import components.ComponentsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Destination content for "appScreen/{packageName}": the notifications of the app named by the
 * argument. A swipe cancels one, a tap opens its detail route, and the screen pops itself once the
 * app has one notification or none left.
 */
public final class NotificationScreenComposable extends Lambda implements Function4 {
    public final int $$changed;
    public final NavHostController $navController;
    public final SharedTransitionScope $this_SharedTransitionLayout;
    public final GarbeNorEngine engine;
    public final List<Pair<String, List<NotificationData>>> groups;

    public NotificationScreenComposable(GarbeNorEngine garbeNorEngine, SharedTransitionScope sharedTransitionScope,
            List<? extends Pair<String, ? extends List<? extends NotificationData>>> list, int changed,
            NavHostController navController) {
        super(4);
        this.engine = garbeNorEngine;
        this.$this_SharedTransitionLayout = sharedTransitionScope;
        this.groups = (List<Pair<String, List<NotificationData>>>) (List) list;
        this.$$changed = changed;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        BaseBundle arguments = navBackStackEntry.getArguments();
        String packageName = arguments != null ? arguments.getString("packageName") : null;
        ComponentsKt.NotificationsForApp(this.$this_SharedTransitionLayout, null, composable, this.groups,
                packageName != null ? packageName : "", this.engine.getLayoutMode(),
                new CancelNotificationLambda(this.engine), new SelectedNotificationNavigator(this.$navController),
                new NavigatorPopLambda(this.$navController), composer, this.$$changed & 0xe, 1);
        return Unit.INSTANCE;
    }
}
