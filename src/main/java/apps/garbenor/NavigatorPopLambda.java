package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigatorPopLambda extends Lambda implements Function0 {
    public final h5.f0_2 navigator;

    public NavigatorPopLambda(h5.f0_2 navController) {
        super(0);
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        h5.m_2 controller = navigator;
        // With g empty, nothing happens. Otherwise e() must return a destination, and b() runs
        // only when l(destination.R, true, false) returns true.
        if (!controller.g.isEmpty()) {
            h5.y destination = controller.e();
            Intrinsics.checkNotNull(destination);
            if (controller.l(destination.R, true, false)) {
                controller.b();
            }
        }
        return Unit.INSTANCE;
    }
}
