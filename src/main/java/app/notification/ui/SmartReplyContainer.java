/*
 * Two-argument lambda that, unless the composer skips, calls androidx.compose.material3.a_2.a with
 * the captured state, SwipeDismissComposables.contentTwo and a group-keyed SwipeDismissContent.
 * All seven captured fields pass to that SwipeDismissContent in the same order.
 */
package app.notification.ui;

import c0.k1_2;
import c0.s_2;

import v0.n2_2;

import x0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SmartReplyContainer extends Lambda implements Function2 {
    public final n2_2 state;
    public final ConfigState theme;
    public final int index;
    public final Function1<NotificationData, Unit> onClick;
    public final NotificationData suggestion;
    public final k1_2 dismissState;
    public final s_2 shape;

    public SmartReplyContainer(n2_2 state, ConfigState theme, int index, Function1<? super NotificationData, Unit> onClick, NotificationData suggestion, k1_2 dismissState, s_2 shape) {
        super(2);
        this.state = state;
        this.theme = theme;
        this.index = index;
        this.onClick = (Function1<NotificationData, Unit>) onClick;
        this.suggestion = suggestion;
        this.dismissState = dismissState;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        k_2 gestureListener = (k_2) o;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) o1).intValue() & 0xb) == 2 && gestureListener.t()) {
            gestureListener.v();
        } else {
            n2_2 state = this.state;
            // A fresh SwipeDismissContent is built on every pass that does not skip, carrying
            // onClick, suggestion, dismissState and shape down to the card content.
            androidx.compose.material3.a_2.a(state, SwipeDismissComposables.contentTwo, null, false, false, f1.b_2.b(gestureListener, -1916416496, new SwipeDismissContent(state, theme, index, onClick, suggestion, dismissState, shape)), gestureListener, 221232, 12);
        }
        return Unit.INSTANCE;
    }
}
