/*
 * Builds the navigation graph with three routes: home, appScreen/{packageName} and
 * detailedScreen/{notificationKey}. Each route gets its own screen object built from the same
 * engine, shared-transition scope, groups, $padding value and nav controller. Only the home screen
 * also receives the scroll state. Every route is registered with empty argument and deep-link
 * lists, nulls for the remaining parameters, and a composableLambdaInstance under a fixed key.
 */
package apps.garbenor;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

public final class NavHostBuilder extends Lambda implements Function1 {
    public final NavHostController $navController;
    /**
     * Receives the $dirty bits that SharedTransitionContent computes and forwards them to each
     * screen as its change flags.
     */
    public final int $padding;
    public final ScrollState $stateHolder;
    public final SharedTransitionScope $this_SharedTransitionLayout;
    public final GarbeNorEngine engine;
    public final List<Pair<String, List<NotificationData>>> groups;

    public NavHostBuilder(GarbeNorEngine garbeNorEngine, SharedTransitionScope sharedTransitionScope,
            List<? extends Pair<String, ? extends List<? extends NotificationData>>> list, ScrollState stateHolder, int i,
            NavHostController navController) {
        super(1);
        this.engine = garbeNorEngine;
        this.$this_SharedTransitionLayout = sharedTransitionScope;
        // All three screens share this same list object.
        this.groups = (List<Pair<String, List<NotificationData>>>) (List) list;
        this.$stateHolder = stateHolder;
        this.$padding = i;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        ComposableContent composableHome = new ComposableContent(this.engine, this.$this_SharedTransitionLayout, this.groups, this.$stateHolder, this.$padding, this.$navController);
        // "home" is also the start route named in SharedTransitionContent's NavHost call, so
        // renaming it means changing both places.
        NavGraphBuilderKt.composable(navGraphBuilder, "home", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1089942656, true, composableHome));
        NotificationScreenComposable composableAppScreen = new NotificationScreenComposable(this.engine, this.$this_SharedTransitionLayout, this.groups, this.$padding, this.$navController);
        NavGraphBuilderKt.composable(navGraphBuilder, "appScreen/{packageName}", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(962974583, true, composableAppScreen));
        DetailedScreenComposable composableDetail = new DetailedScreenComposable(this.engine, this.$this_SharedTransitionLayout, this.groups, this.$padding, this.$navController);
        // The {notificationKey} placeholder must match the argument name that
        // DetailedScreenComposable reads from the back stack entry; otherwise that screen gets a
        // null key.
        NavGraphBuilderKt.composable(navGraphBuilder, "detailedScreen/{notificationKey}", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-445236168, true, composableDetail));
        return Unit.INSTANCE;
    }
}
