/*
 * Three-argument lambda whose receiver is checked under the name $this$SwipeToDismissBox. Unless
 * the composer skips, it passes state.a() and a new DetailedSwipeStateEffect to o0_2.c, then calls
 * NotificationComposablesKt.DetailedNotificationCard with the values SmartReplyPanel captured.
 * Before that call it keeps one CallbackInvoker around onDismiss across passes, replacing it only
 * when onDismiss changes. It also narrows the packed flags and index integers with bit masks, so
 * only selected bits reach the card.
 */
package app.notification.ui;

import android.app.Notification;
import android.app.RemoteInput;

import c0.k1_2;
import c0.s_2;

import com.google.mlkit.nl.smartreply.SmartReplySuggestion;

import e0.z1_2;

import i0.v1_2;

import java.util.List;

import v0.n2_2;

import x0.k_2;
import x0.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmartReplyRow extends Lambda implements Function3 {
    public final n2_2 state;
    public final k1_2 dismissState;
    public final ConfigState theme;
    public final s_2 shape;
    public final NotificationData suggestion;
    public final z1_2 replyState;
    public final NotificationComposablesKt.SmartReplyOptions smartReplyOptions;
    public final List<Notification.Action> actions;
    public final Function2<SmartReplySuggestion, Notification.Action, Unit> onSuggestionClick;
    public final Function1<NotificationData, Unit> onPrimaryClick;
    public final Function1<NotificationData, Unit> onDismissClick;
    public final Function2<Notification.Action, RemoteInput, Unit> onActionWithInput;
    public final Function1<Notification.Action, Unit> onActionClick;
    public final Function0<Unit> onDismiss;
    public final int index;
    public final int flags;

    public SmartReplyRow(n2_2 state, k1_2 dismissState, ConfigState theme, s_2 shape, NotificationData suggestion, z1_2 replyState, NotificationComposablesKt.SmartReplyOptions smartReplyOptions, List<? extends Notification.Action> actions, Function2<? super SmartReplySuggestion, ? super Notification.Action, Unit> onSuggestionClick, Function1<? super NotificationData, Unit> onPrimaryClick, Function1<? super NotificationData, Unit> onDismissClick, Function2<? super Notification.Action, ? super RemoteInput, Unit> onActionWithInput, Function1<? super Notification.Action, Unit> onActionClick, Function0<Unit> onDismiss, int index, int flags) {
        super(3);
        this.state = state;
        this.dismissState = dismissState;
        this.theme = theme;
        this.shape = shape;
        this.suggestion = suggestion;
        this.replyState = replyState;
        this.smartReplyOptions = smartReplyOptions;
        this.actions = (List<Notification.Action>) actions;
        this.onSuggestionClick = (Function2<SmartReplySuggestion, Notification.Action, Unit>) onSuggestionClick;
        this.onPrimaryClick = (Function1<NotificationData, Unit>) onPrimaryClick;
        this.onDismissClick = (Function1<NotificationData, Unit>) onDismissClick;
        this.onActionWithInput = (Function2<Notification.Action, RemoteInput, Unit>) onActionWithInput;
        this.onActionClick = (Function1<Notification.Action, Unit>) onActionClick;
        this.onDismiss = onDismiss;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        v1_2 boxScope = (v1_2) o;
        k_2 gestureListener = (k_2) o1;
        int intValue = ((Number) o2).intValue();
        // The receiver is checked for null but not otherwise used; a null receiver throws here
        // before anything else runs.
        Intrinsics.checkNotNullParameter(boxScope, "$this$SwipeToDismissBox");
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((intValue & 0x51) == 16 && gestureListener.t()) {
            gestureListener.v();
        } else {
            n2_2 state = this.state;
            // state.a() is read on every pass that does not skip and passed first to o0_2.c, with
            // a DetailedSwipeStateEffect holding the same state and a null second argument.
            o0_2.c(state.a(), new DetailedSwipeStateEffect(state, null), gestureListener);
            k1_2 dismissState = this.dismissState;
            // theme here is still the field, since the local copy is declared on a later line; the
            // modifier takes its contentPadding.
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.g_2.c, theme.contentPadding);
            s_2 shape = this.shape;
            NotificationData suggestion = this.suggestion;
            ConfigState theme = this.theme;
            z1_2 replyState = this.replyState;
            a2.a_2 smartReplyOptions = this.smartReplyOptions;
            List<Notification.Action> actions = this.actions;
            Function2<SmartReplySuggestion, Notification.Action, Unit> onSuggestionClick = this.onSuggestionClick;
            Function1<NotificationData, Unit> onPrimaryClick = this.onPrimaryClick;
            Function1<NotificationData, Unit> onDismissClick = this.onDismissClick;
            Function2<Notification.Action, RemoteInput, Unit> onActionWithInput = this.onActionWithInput;
            Function1<Notification.Action, Unit> onActionClick = this.onActionClick;
            Function0<Unit> onDismiss = this.onDismiss;
            // Reuse the remembered wrapper unless the dismiss callback changed
            boolean changed = gestureListener.J(onDismiss);
            Object cached = gestureListener.g();
            // On the first pass g() returns the k_2.a_2.a marker, so a CallbackInvoker is always
            // created then and stored with C; later passes reuse it unless J reported a different
            // onDismiss.
            if (changed || cached == k_2.a_2.a) {
                cached = new CallbackInvoker(onDismiss);
                gestureListener.C(cached);
            }
            // The cast assumes the slot holds a Function0; it does whenever this branch created
            // the CallbackInvoker above.
            Function0 onDismissCallback = (Function0) cached;
            int flags = this.flags;
            int index = this.index;
            // The flags mask keeps only bits in 0xe, 0xe000, 0xe000000 and 0x70000000 and always
            // adds 0x1181200, so flags of 0 become 0x1181200 and 0xffffffff become 0x7f18f20e. The
            // index mask amounts to index & 0x3fe, so 0x7ff becomes 0x3fe and 0x401 becomes 0.
            NotificationComposablesKt.DetailedNotificationCard(dismissState, modifier, shape, suggestion, theme, replyState, smartReplyOptions, actions, onSuggestionClick, onPrimaryClick, onDismissClick, onActionWithInput, onActionClick, onDismissCallback, gestureListener, flags & 0xe | 0x1181200 | flags & 0xe000 | flags & 0xe000000 | flags & 0x70000000, index & 0xe | index & 0x70 | index & 0x380, 0);
        }
        return Unit.INSTANCE;
    }
}
