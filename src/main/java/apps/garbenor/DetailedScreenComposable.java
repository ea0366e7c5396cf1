/*
 * Composable body for the detailedScreen/{notificationKey} route. It reads the route's
 * notificationKey and keeps a remembered selection state and a remembered list of sent actions
 * across recompositions. It also starts a one-time effect that resolves the key against the
 * groups. It then hands NotificationDetails the selection, the list, the engine's layout mode and
 * handlers built over the engine. With them go a collector that fires each action and records it,
 * and a back callback that pops the nav stack.
 */
package apps.garbenor;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.ConfigState;
import app.notification.ui.NotificationData;
import components.ComponentsKt;

public final class DetailedScreenComposable extends Lambda implements Function4 {
    /**
     * Holds the dirty bits that SharedTransitionContent computed, passed in through
     * NavHostBuilder's $padding field.
     */
    public final int $$changed;
    public final NavHostController $navController;
    public final SharedTransitionScope $this_SharedTransitionLayout;
    public final GarbeNorEngine engine;
    public final List<Pair<String, List<NotificationData>>> groups;

    public DetailedScreenComposable(GarbeNorEngine garbeNorEngine, SharedTransitionScope sharedTransitionScope,
            List<? extends Pair<String, ? extends List<? extends NotificationData>>> list, int changed,
            NavHostController navController) {
        super(4);
        this.engine = garbeNorEngine;
        this.$this_SharedTransitionLayout = sharedTransitionScope;
        // The caller's list reference is kept; the cast only changes the generic type.
        this.groups = (List<Pair<String, List<NotificationData>>>) (List) list;
        this.$$changed = changed;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        BaseBundle arguments = navBackStackEntry.getArguments();
        // The key is null when the entry has no arguments or no notificationKey string, and the
        // effect receives that null unchanged.
        String string = arguments != null ? arguments.getString("notificationKey") : null;
        Object empty = Composer.Companion.getEmpty();
        // Each holder is created only when composer.rememberedValue() yields the empty marker, and is
        // then stored with updateRememberedValue(). Later passes reuse the stored object, so the selection and the
        // collected actions outlive a single pass.
        Object g = composer.rememberedValue();
        if (g == empty) {
            g = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(g);
        }
        MutableState selectedNotification = (MutableState) g;
        // Remembered values are matched by call order, so these three rememberedValue reads must
        // keep their order or a pass would get the wrong object back.
        Object g2 = composer.rememberedValue();
        if (g2 == empty) {
            g2 = new SnapshotStateList<>();
            composer.updateRememberedValue(g2);
        }
        SnapshotStateList collectedActions = (SnapshotStateList) g2;
        // The effect is keyed on the constant Unit.INSTANCE, so it starts once when this
        // destination enters composition and is not restarted by recomposition. It receives the
        // groups, the key and the selection state.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new SelectNotificationByKeySuspend(this.groups, string, selectedNotification, null), composer, 0);
        ConfigState layoutMode = this.engine.getLayoutMode();
        // The selection starts as null, so NotificationDetails gets null until something writes
        // the state. Reading getValue() here makes a later write recompose this body.
        NotificationData notificationData = (NotificationData) selectedNotification.getValue();
        SharedTransitionScope sharedTransitionScope = this.$this_SharedTransitionLayout;
        List<Pair<String, List<NotificationData>>> list = this.groups;
        // These five handlers are rebuilt on every pass, and each captures only the engine.
        CancelNotificationLambda cancelNotificationLambda = new CancelNotificationLambda(this.engine);
        SmartReplyAction smartReplyAction = new SmartReplyAction(this.engine);
        OpenNotificationIntent openNotificationIntent = new OpenNotificationIntent(this.engine);
        OkNotificationAction okNotificationAction = new OkNotificationAction(this.engine);
        EngineRemoteInputHandler engineRemoteInputHandler = new EngineRemoteInputHandler(this.engine);
        // The collector is rebuilt when changed(collectedActions) returns true or nothing is stored yet.
        // This keeps it bound to the current list object.
        boolean changed = composer.changed(collectedActions);
        Object g3 = composer.rememberedValue();
        if (changed || g3 == empty) {
            g3 = new ActionSendCollector(collectedActions);
            composer.updateRememberedValue(g3);
        }
        // Only the low bits (mask 0xe, the scope's) of $$changed are forwarded; the other
        // arguments are compared afresh.
        ComponentsKt.NotificationDetails(sharedTransitionScope, null, composable, list, layoutMode, notificationData,
                collectedActions, cancelNotificationLambda, smartReplyAction, openNotificationIntent, okNotificationAction,
                engineRemoteInputHandler, (Function1) g3, new NavigatorPopLambda(this.$navController), composer,
                this.$$changed & 0xe, 0, 1);
        return Unit.INSTANCE;
    }
}
