/*
 * Content of the shared-transition layout. It hosts a NavHost that starts on "home", with
 * NavHostSetup and NavHostFadeSetup as its transition arguments and NavHostBuilder defining the
 * routes. It first folds a change flag for the received scope into the caller's change bits, then
 * either skips or composes. The resulting $dirty value is what NavHostBuilder and the screens
 * receive as their change flags.
 */
package apps.garbenor;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

public final class SharedTransitionContent extends Lambda implements Function3 {
    public final NavHostController navController;
    public final GarbeNorEngine engine;
    public final List<Pair<String, List<NotificationData>>> groups;
    public final ScrollState stateHolder;

    public SharedTransitionContent(NavHostController navController, GarbeNorEngine garbeNorEngine,
            List<? extends Pair<String, ? extends List<? extends NotificationData>>> list, ScrollState stateHolder) {
        super(3);
        this.navController = navController;
        this.engine = garbeNorEngine;
        this.groups = (List<Pair<String, List<NotificationData>>>) (List) list;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sharedTransitionScope, "$this$SharedTransitionLayout");
        int $dirty = changed;
        // When the caller leaves the scope bits (0xe) unset, they are filled from changed(scope): 4 if
        // it returns true, 2 otherwise.
        if ((changed & 0xe) == 0) {
            // Example: changed = 16 with an unchanged scope gives $dirty = 16 | 2 = 18, and 18 &
            // 0x5b = 18, so the pass below skips when composer.getSkipping() is true. A changed
            // scope gives 20, and 20 & 0x5b = 16, so the pass composes.
            $dirty = changed | (composer.changed(sharedTransitionScope) ? 4 : 2);
        }
        // This pass is skipped only when $dirty under mask 0x5b equals 18 and composer.getSkipping() is
        // true.
        if ((($dirty & 0x5b) == 18 && composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            NavHostController navHost = this.navController;
            // A new NavHostBuilder is built on each composing pass with the current scope and
            // $dirty.
            NavHostKt.NavHost(navHost, "home", null, null, null, NavHostSetup.INSTANCE, NavHostFadeSetup.INSTANCE, null, null, null, new NavHostBuilder(this.engine, sharedTransitionScope, this.groups, this.stateHolder, $dirty, navHost), composer, 0, 0, 924);
        }
        return Unit.INSTANCE;
    }
}
