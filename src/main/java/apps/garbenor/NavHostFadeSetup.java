/*
 * Builds the NavHost exit transition: a linear 300 ms tween with no delay, handed to
 * slideOutHorizontally.
 */
package apps.garbenor;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavHostFadeSetup extends Lambda implements Function1 {
    public static final NavHostFadeSetup INSTANCE = new NavHostFadeSetup();

    public NavHostFadeSetup() {
        super(1);
    }

    @Override 
    public final Object invoke(Object value) {
        AnimatedContentTransitionScope n = (AnimatedContentTransitionScope) value;
        // The receiver must be non-null but is otherwise unused, since the transition depends only
        // on the fixed spec.
        Intrinsics.checkNotNullParameter(n, "$this$NavHost");
        TweenSpec b = AnimationSpecKt.tween(300, 0, EasingKt.getLinearEasing());
        // slideOutHorizontally with the library's default offset, half the width to the left
        Function1<Integer, Integer> transition = width -> -width / 2;
        return EnterExitTransitionKt.slideOutHorizontally(b, transition);
    }
}
