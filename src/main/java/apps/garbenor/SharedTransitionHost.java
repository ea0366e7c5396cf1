package apps.garbenor;

import c0.q1_2;

import e0.z1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

/**
 * Outermost wrapper: composes q1_2.a with SharedTransitionContent as its content. The engine,
 * groups and state holder are passed through unchanged.
 */
public final class SharedTransitionHost extends Lambda implements Function2 {
    public final z1_2 $stateHolder;
    public final h5.f0_2 navController;
    public final GarbeNorEngine engine;
    public final List<kq.i_2<String, List<NotificationData>>> groups;

    public SharedTransitionHost(h5.f0_2 navController, GarbeNorEngine garbeNorEngine,
            List<? extends kq.i_2<String, ? extends List<? extends NotificationData>>> list, z1_2 stateHolder) {
        super(2);
        this.navController = navController;
        this.engine = garbeNorEngine;
        this.groups = (List<kq.i_2<String, List<NotificationData>>>) (List) list;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        // Same changed-bits gate as the content lambdas. Under mask 11, a value of 2 together with
        // composer.t() skips composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            q1_2.a(null, f1.b_2.b(composer, 1138443038, new SharedTransitionContent(this.navController, this.engine, this.groups, this.$stateHolder)), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
