/*
 * Zero-argument callback that navigates the captured controller to the "home" route each time it
 * runs; that string must match the route the destination is registered under.
 */
package apps.garbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateHomeAction extends Lambda implements Function0 {
    public final androidx.navigation.NavHostController navController;

    public NavigateHomeAction(androidx.navigation.NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.navController.navigate("home");
        return Unit.INSTANCE;
    }
}
