/*
 * A third swipe-to-dismiss content lambda, identical in behaviour to the other two, that emits no
 * content. After the receiver null check, flags 16 give 16 & 81 == 16, so composer.v runs when
 * composer.t() is true, while flags 0 give 0 and skip both calls.
 */
package app.notification.ui;

import i0.v1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x0.k_2;

public final class SwipeDismissContent3 extends Lambda implements Function3<v1_2, k_2, Integer, Unit> {
    public static final SwipeDismissContent3 INSTANCE = new SwipeDismissContent3();

    public SwipeDismissContent3() {
        super(3);
    }

    @Override
    public final Unit invoke(v1_2 scope, k_2 composerArg, Integer num) {
        v1_2 Box = scope;
        k_2 composer = composerArg;
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(Box, "$this$SwipeToDismissBox");
        // empty content: only skip the group when nothing changed
        if ((intValue & 81) == 16 && composer.t()) {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
