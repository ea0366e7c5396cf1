/*
 * Body of a navigation destination. On each composition it reads the engine's loading flag and
 * layout mode, then renders ComponentsKt.NotificationList with the stored routes, the scroll state
 * and three callback objects built around the engine and the navigator. The constructor only
 * captures values, and all work happens in invoke, which receives the content scope, the back
 * stack entry, the Composer and a changed-flags integer.
 */
package apps.garbenor;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.util.List;

import app.notification.ui.ConfigState;
import app.notification.ui.NotificationData;
import components.ComponentsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda implements Function4 {
    public final GarbeNorEngine engine;
    /**
     * Despite its name, this holds the SharedTransitionScope, which is passed as
     * NotificationList's first argument.
     */
    public final SharedTransitionScope navController;
    public final List<Pair<String, List<NotificationData>>> routes;
    /**
     * Holds the ScrollState handed to NotificationList, not a transition spec.
     */
    public final ScrollState transitionSpec;
    public final int startIndex;
    public final NavHostController navigatorState;

    public ComposableContent(GarbeNorEngine garbeNorEngine, SharedTransitionScope navHostController, List<? extends Pair<String, ? extends List<? extends NotificationData>>> routes, ScrollState transitionSpec, int startIndex, NavHostController navigator) {
        super(4);
        this.engine = garbeNorEngine;
        this.navController = navHostController;
        // This is an unchecked cast of the same list object with no copy, so later changes to the
        // caller's list show up here.
        this.routes = (List<Pair<String, List<NotificationData>>>) (List) routes;
        this.transitionSpec = transitionSpec;
        this.startIndex = startIndex;
        this.navigatorState = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        GarbeNorEngine garbeNorEngine = this.engine;
        // collectAsState ties this composition to the isLoading flow, so a new value recomposes
        // the body; the value must be a Boolean or unboxing fails.
        boolean isLoading = (Boolean) SnapshotStateKt.collectAsState(garbeNorEngine.isLoading, null, composer, 8, 1).getValue();
        ConfigState layoutMode = garbeNorEngine.getLayoutMode();
        // New callback objects are built on every invocation. startIndex is masked with 0xe (the
        // scope's changed bits), so startIndex 5 gives 4.
        ComponentsKt.NotificationList(this.navController, scope, layoutMode, isLoading, this.routes, this.transitionSpec, new CancelNotificationsAction(garbeNorEngine), new CancelAllNotificationsAction(garbeNorEngine), new KeyguardUnlockHandler(garbeNorEngine, this.navigatorState), composer, this.startIndex & 0xe);
        return Unit.INSTANCE;
    }
}
