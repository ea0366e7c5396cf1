package apps.garbenor;

import android.os.BaseBundle;

import c0.k1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.ConfigState;
import app.notification.ui.NotificationData;
import notifications.NotificationDetail;

import x0.o1_2;

/**
 * Destination content for "detailedScreen/{notificationKey}". It picks the notification named by
 * the key argument and shows it with handlers bound to the engine.
 */
public final class DetailedScreenComposable extends Lambda implements Function4 {
    public final int $$changed;
    public final h5.f0_2 $navController;
    public final k1_2 $this_SharedTransitionLayout;
    public final GarbeNorEngine engine;
    public final List<kq.i_2<String, List<NotificationData>>> groups;

    public DetailedScreenComposable(GarbeNorEngine garbeNorEngine, k1_2 sharedTransitionScope,
            List<? extends kq.i_2<String, ? extends List<? extends NotificationData>>> list, int changed,
            h5.f0_2 navController) {
        super(4);
        this.engine = garbeNorEngine;
        this.$this_SharedTransitionLayout = sharedTransitionScope;
        this.groups = (List<kq.i_2<String, List<NotificationData>>>) (List) list;
        this.$$changed = changed;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        c0.l composable = (c0.l) obj;
        h5.j_2 navBackStackEntry = (h5.j_2) obj2;
        x0.k_2 composer = (x0.k_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        // If the entry has no arguments or no key, string stays null, and
        // SelectNotificationByKeySuspend receives null.
        BaseBundle arguments = navBackStackEntry.a();
        String string = arguments != null ? arguments.getString("notificationKey") : null;
        Object empty = x0.k_2.a_2.a;
        // Each holder is created only when composer.g() yields the empty marker, and is then
        // stored with C(). Later passes reuse the stored object, so the selection and the
        // collected actions outlive a single pass.
        Object g = composer.g();
        if (g == empty) {
            g = kj.a_2.K(null);
            composer.C(g);
        }
        o1_2 selectedNotification = (o1_2) g;
        Object g2 = composer.g();
        if (g2 == empty) {
            g2 = new h1.u_2<>();
            composer.C(g2);
        }
        h1.u_2 collectedActions = (h1.u_2) g2;
        // SelectNotificationByKeySuspend receives the groups, the key and the holder it fills. The
        // holder is read below, so the shown notification can be null until a value is set.
        x0.o0_2.c(Unit.INSTANCE, new SelectNotificationByKeySuspend(this.groups, string, selectedNotification, null), composer);
        ConfigState layoutMode = GarbeNorEngine.getLayoutMode(this.engine);
        NotificationData notificationData = (NotificationData) selectedNotification.getValue();
        k1_2 sharedTransitionScope = this.$this_SharedTransitionLayout;
        List<kq.i_2<String, List<NotificationData>>> list = this.groups;
        CancelNotificationLambda cancelNotificationLambda = new CancelNotificationLambda(this.engine);
        SmartReplyAction smartReplyAction = new SmartReplyAction(this.engine);
        OpenNotificationIntent openNotificationIntent = new OpenNotificationIntent(this.engine);
        OkNotificationAction okNotificationAction = new OkNotificationAction(this.engine);
        EngineRemoteInputHandler engineRemoteInputHandler = new EngineRemoteInputHandler(this.engine);
        // The collector is rebuilt when J(collectedActions) returns true or nothing is stored yet.
        // This keeps it bound to the current list object.
        boolean changed = composer.J(collectedActions);
        Object g3 = composer.g();
        if (changed || g3 == empty) {
            g3 = new ActionSendCollector(collectedActions);
            composer.C(g3);
        }
        // Only the low bits (mask 0xe) of $$changed are forwarded, combined with fixed flags.
        NotificationDetail.DetailedNotificationScreen(sharedTransitionScope, null, composable, list, layoutMode, notificationData,
                collectedActions, cancelNotificationLambda, smartReplyAction, openNotificationIntent, okNotificationAction,
                engineRemoteInputHandler, (Function1) g3, new NavigatorPopLambda(this.$navController), composer,
                this.$$changed & 0xe | 0x181200 | 0x40000, 0, 1);
        return Unit.INSTANCE;
    }
}
