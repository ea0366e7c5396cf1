/*
 * Three-argument lambda whose receiver is checked under the name $this$SwipeToDismissBox. Unless
 * the composer skips, it passes swipeState.a() and a new SwipeStateEffect to o0_2.c, then calls
 * v0.l0_2.a. That call gets a modifier built from androidx.compose.foundation.f_2.c and a
 * SuggestionClickAction, colors from theme.cardColor, and a group-keyed SuggestionCardContent.
 * SmartReplyContainer creates it, and the captured suggestion reaches both the click action and
 * the card content.
 */
package app.notification.ui;

import c0.k1_2;
import c0.s_2;

import i0.v1_2;

import v0.j0_2;
import v0.l0_2;
import v0.n2_2;

import x0.k_2;
import x0.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwipeDismissContent extends Lambda implements Function3 {
    public final n2_2 swipeState;
    public final ConfigState theme;
    public final int index;
    public final Function1<NotificationData, Unit> onClick;
    public final NotificationData suggestion;
    public final k1_2 dismissState;
    public final s_2 shape;

    public SwipeDismissContent(n2_2 swipeState, ConfigState theme, int index, Function1<? super NotificationData, Unit> onClick, NotificationData suggestion, k1_2 dismissState, s_2 shape) {
        super(3);
        this.swipeState = swipeState;
        this.theme = theme;
        this.index = index;
        this.onClick = (Function1<NotificationData, Unit>) onClick;
        this.suggestion = suggestion;
        this.dismissState = dismissState;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        v1_2 boxScope = (v1_2) o;
        k_2 gestureListener = (k_2) o1;
        int intValue = ((Number) o2).intValue();
        // A null receiver throws here before the skip check; the receiver is not used after this
        // line.
        Intrinsics.checkNotNullParameter(boxScope, "$this$SwipeToDismissBox");
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((intValue & 0x51) == 16 && gestureListener.t()) {
            gestureListener.v();
        } else {
            n2_2 swipeState = this.swipeState;
            // swipeState.a() is read again on every pass that does not skip, and each such pass
            // builds a fresh SwipeStateEffect over the same swipeState with a null second
            // argument.
            o0_2.c(swipeState.a(), new SwipeStateEffect(swipeState, null), gestureListener);
            // theme.cardColor takes the same k_2 object as the surrounding call;
            // SuggestionClickAction captures onClick and suggestion, so the callback given to the
            // modifier always reports this suggestion.
            l0_2.a(androidx.compose.foundation.f_2.c(androidx.compose.ui.e.a_2.b, new SuggestionClickAction(onClick, suggestion)), null, j0_2.a(theme.cardColor(gestureListener), gestureListener), null, null, f1.b_2.b(gestureListener, -529063842, new SuggestionCardContent(dismissState, suggestion, theme, shape, index)), gestureListener, 196608, 26);
        }
        return Unit.INSTANCE;
    }
}
