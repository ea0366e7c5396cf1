package apps.garbenor;

import c0.k1_2;

import e0.z1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.ui.NotificationData;

/**
 * Registers the three destinations. Each route string must match the one used when navigating.
 * {notificationKey} is the argument DetailedScreenComposable reads back from the entry.
 */
public final class NavHostBuilder extends Lambda implements Function1 {
    public final h5.f0_2 $navController;
    public final int $padding;
    public final z1_2 $stateHolder;
    public final k1_2 $this_SharedTransitionLayout;
    public final GarbeNorEngine engine;
    public final List<kq.i_2<String, List<NotificationData>>> groups;

    public NavHostBuilder(GarbeNorEngine garbeNorEngine, k1_2 sharedTransitionScope,
            List<? extends kq.i_2<String, ? extends List<? extends NotificationData>>> list, z1_2 stateHolder, int i,
            h5.f0_2 navController) {
        super(1);
        this.engine = garbeNorEngine;
        this.$this_SharedTransitionLayout = sharedTransitionScope;
        this.groups = (List<kq.i_2<String, List<NotificationData>>>) (List) list;
        this.$stateHolder = stateHolder;
        // $padding receives the $dirty flags computed in SharedTransitionContent, not a size. That
        // is why it fills the changed-flags slot of DetailedScreenComposable.
        this.$padding = i;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        h5.d0_2 navGraphBuilder = (h5.d0_2) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        ComposableContent composableHome = new ComposableContent(this.engine, this.$this_SharedTransitionLayout, this.groups, this.$stateHolder, this.$padding, this.$navController);
        Object emptyLambda = f1.b_2.a;
        j5.n.a(navGraphBuilder, "home", new f1.a_2(1089942656, composableHome, true));
        NotificationScreenComposable composableAppScreen = new NotificationScreenComposable(this.engine, this.$this_SharedTransitionLayout, this.groups, this.$padding, this.$navController);
        j5.n.a(navGraphBuilder, "appScreen/{packageName}", new f1.a_2(962974583, composableAppScreen, true));
        // DetailedScreenComposable takes $padding as its changed argument and keeps only the bits
        // under mask 0xe.
        DetailedScreenComposable composableDetail = new DetailedScreenComposable(this.engine, this.$this_SharedTransitionLayout, this.groups, this.$padding, this.$navController);
        j5.n.a(navGraphBuilder, "detailedScreen/{notificationKey}", new f1.a_2(-445236168, composableDetail, true));
        return Unit.INSTANCE;
    }
}
