/*
 * Composes the shared-transition layout for the engine's notification navigation, and skips the
 * pass when its change bits and the composer allow it. The nav controller, engine, groups and
 * scroll state go on to SharedTransitionContent, which builds the NavHost inside the layout's
 * scope.
 */
package apps.garbenor;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

/**
 * Outermost wrapper: composes SharedTransitionLayout with SharedTransitionContent as its content. The engine,
 * groups and state holder are passed through unchanged.
 */
public final class SharedTransitionHost extends Lambda implements Function2 {
    public final ScrollState $stateHolder;
    public final NavHostController navController;
    public final GarbeNorEngine engine;
    public final List<Pair<String, List<NotificationData>>> groups;

    public SharedTransitionHost(NavHostController navController, GarbeNorEngine garbeNorEngine,
            List<? extends Pair<String, ? extends List<? extends NotificationData>>> list, ScrollState stateHolder) {
        super(2);
        this.navController = navController;
        this.engine = garbeNorEngine;
        this.groups = (List<Pair<String, List<NotificationData>>>) (List) list;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same changed-bits gate as the content lambdas. Under mask 11, a value of 2 together with
        // composer.getSkipping() skips composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            // Example: changed bits of 6 give 6 & 11 = 2, so a skipping composer skips here just
            // as with 2. Bits of 3 give 3, so the pass composes.
            composer.skipToGroupEnd();
        } else {
            // composableLambda with a fixed key keeps one lambda instance across recompositions
            // and refreshes its block. A new SharedTransitionContent is therefore made each pass
            // without replacing the instance that SharedTransitionLayout holds.
            SharedTransitionScopeKt.SharedTransitionLayout(null, (Function3) ComposableLambdaKt.composableLambda(composer, 1138443038, true, new SharedTransitionContent(this.navController, this.engine, this.groups, this.$stateHolder)), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
