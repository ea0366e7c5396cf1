package apps.garbenor;

import c0.k1_2;

import e0.z1_2;

import java.util.List;

import screens.LayoutMode;
import screens.NotificationItem;
import screens.NotificationScreens;

/**
 * Notification NavHost destination. It reads isLoading as state and passes routes, the transition
 * spec and the cancel and unlock callbacks down.
 */
public final class ComposableContent extends yq.Lambda implements xq.Function4 {
    public final GarbeNorEngine engine;
    public final k1_2 navController;
    public final List<kq.Pair<String, List<NotificationItem>>> routes;
    public final z1_2 transitionSpec;
    public final int startIndex;
    public final h5.f0_2 navigatorState;

    public ComposableContent(GarbeNorEngine garbeNorEngine, k1_2 navHostController, List<? extends kq.Pair<String, ? extends List<? extends NotificationItem>>> routes, z1_2 transitionSpec, int startIndex, h5.f0_2 navigator) {
        super(4);
        this.engine = garbeNorEngine;
        this.navController = navHostController;
        this.routes = (List<kq.Pair<String, List<NotificationItem>>>) (List) routes;
        this.transitionSpec = transitionSpec;
        this.startIndex = startIndex;
        this.navigatorState = navigator;
    }

    @Override // xq.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        c0.l scope = (c0.l) scopeArg;
        h5.j_2 it = (h5.j_2) entryArg;
        x0.k_2 composer = (x0.k_2) composerArg;
        ((Number) changedArg).intValue();
        yq.Intrinsics.g(scope, "$this$composable");
        yq.Intrinsics.g(it, "it");
        GarbeNorEngine garbeNorEngine = this.engine;
        boolean isLoading = (Boolean) a5.b_2.a(garbeNorEngine.isLoading, composer).getValue();
        LayoutMode layoutMode = GarbeNorEngine.getLayoutMode(garbeNorEngine);
        // New callback objects are built on every invocation. startIndex is masked with 0xe and
        // combined with 0x8040, so startIndex 5 gives 0x8044.
        NotificationScreens.notificationNavHost(this.navController, scope, layoutMode, isLoading, this.routes, this.transitionSpec, new CancelNotificationsAction(garbeNorEngine), new CancelAllNotificationsAction(garbeNorEngine), new KeyguardUnlockHandler(garbeNorEngine, this.navigatorState), composer, this.startIndex & 0xe | 0x8040);
        return kq.Unit.a;
    }
}
