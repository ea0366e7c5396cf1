package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the given controller to the "home" route. It takes no arguments.
 */
public final class NavigateHomeAction extends Lambda implements Function0 {
    public final h5.f0_2 navController;

    public NavigateHomeAction(h5.f0_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        h5.m_2.k(this.navController, "home");
        return Unit.INSTANCE;
    }
}
