package apps.garbenor;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigatorPopLambda extends Lambda implements Function0 {
    public final NavHostController navigator;

    public NavigatorPopLambda(NavHostController navController) {
        super(0);
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // NavController.popBackStack(): with an empty back stack nothing happens; otherwise the
        // current destination is popped.
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
