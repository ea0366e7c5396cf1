/*
 * Three-argument lambda whose receiver, checked under the name $this$Card, is otherwise unused.
 * Unless the composer skips, it calls NotificationComposablesKt.NotificationTitleAndText with the
 * captured dismiss state, suggestion, colors and shape and a modifier from
 * androidx.compose.foundation.layout.g_2.e. SwipeDismissContent builds it inside a group-keyed
 * wrapper.
 */
package app.notification.ui;

import c0.s_2;
import c0.k1_2;
import i0.n;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x0.k_2;

public final class SuggestionCardContent extends Lambda implements Function3 {
    public final k1_2 dismissState;
    public final NotificationData suggestion;
    public final ConfigState colors;
    public final s_2 shape;
    public final int index;

    public SuggestionCardContent(k1_2 dismissState, NotificationData suggestion, ConfigState colors, s_2 shape, int index) {
        super(3);
        this.dismissState = dismissState;
        this.suggestion = suggestion;
        this.colors = colors;
        this.shape = shape;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        n cardScope = (n) o;
        k_2 gestureListener = (k_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((intValue & 0x51) == 16 && gestureListener.t()) {
            gestureListener.v();
        } else {
            k1_2 dismissState = this.dismissState;
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e.a_2.b);
            NotificationData suggestion = this.suggestion;
            ConfigState colors = this.colors;
            s_2 shape = this.shape;
            int index = this.index;
            // The mask keeps bits 0xe of index, always adds 0x8230, and shifts index bits 0x70000
            // down six places into 0x1c00; index 0x10006 gives 6 | 0x8230 | 0x400 = 0x8636.
            NotificationComposablesKt.NotificationTitleAndText(dismissState, modifier, suggestion, colors, shape, gestureListener, index & 0xe | 0x8230 | index >> 6 & 0x1c00, 0);
        }
        return Unit.INSTANCE;
    }
}
