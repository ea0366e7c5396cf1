package apps.garbenor;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * NavHost transition made from a 300-length spec, expanding from zero width (a negative start
 * width, as NegateIntMapper would give, is out of a layout's range).
 */
public final class NavHostSetup extends Lambda implements Function1 {
    public static final NavHostSetup INSTANCE = new NavHostSetup();

    public NavHostSetup() {
        super(1);
    }

    @Override 
    public final Object invoke(Object value) {
        AnimatedContentTransitionScope n = (AnimatedContentTransitionScope) value;
        Intrinsics.checkNotNullParameter(n, "$this$NavHost");
        TweenSpec b = AnimationSpecKt.tween(300, 0, EasingKt.getLinearEasing());
        // expandHorizontally from the end edge, starting from zero width
        return EnterExitTransitionKt.expandHorizontally(b, Alignment.Companion.getEnd(), true, full -> 0);
    }
}
