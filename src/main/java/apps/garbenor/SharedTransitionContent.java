package apps.garbenor;

import c0.k1_2;

import e0.z1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

/**
 * Content of the shared-transition layout. It hosts the navigation graph, starting at "home".
 */
public final class SharedTransitionContent extends Lambda implements Function3 {
    public final h5.f0_2 navController;
    public final GarbeNorEngine engine;
    public final List<kq.i_2<String, List<NotificationData>>> groups;
    public final z1_2 stateHolder;

    public SharedTransitionContent(h5.f0_2 navController, GarbeNorEngine garbeNorEngine,
            List<? extends kq.i_2<String, ? extends List<? extends NotificationData>>> list, z1_2 stateHolder) {
        super(3);
        this.navController = navController;
        this.engine = garbeNorEngine;
        this.groups = (List<kq.i_2<String, List<NotificationData>>>) (List) list;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k1_2 sharedTransitionScope = (k1_2) obj;
        x0.k_2 composer = (x0.k_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sharedTransitionScope, "$this$SharedTransitionLayout");
        int $dirty = changed;
        // When the caller leaves the scope bits (0xe) unset, they are filled from J(scope): 4 if
        // it returns true, 2 otherwise.
        if ((changed & 0xe) == 0) {
            $dirty = changed | (composer.J(sharedTransitionScope) ? 4 : 2);
        }
        // This pass is skipped only when $dirty under mask 0x5b equals 18 and composer.t() is
        // true.
        if ((($dirty & 0x5b) == 18 && composer.t())) {
            composer.v();
        } else {
            h5.f0_2 navHost = this.navController;
            // $dirty is what NavHostBuilder stores as $padding and later forwards as changed
            // flags.
            j5.s_2.b(navHost, "home", null, null, null, NavHostSetup.INSTANCE, NavHostFadeSetup.INSTANCE, null, null, new NavHostBuilder(this.engine, sharedTransitionScope, this.groups, this.stateHolder, $dirty, navHost), composer, 1769480, 412);
        }
        return Unit.INSTANCE;
    }
}
