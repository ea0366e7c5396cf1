/*
 * Two-argument lambda that, unless the composer skips, reads a d3_2 from
 * gestureListener.f(i1_2.q_3) and then calls androidx.compose.material3.a_2.a with the captured
 * state, SwipeDismissComposables.contentOne and a group-keyed SmartReplyRow. Apart from state,
 * every field is captured only to be forwarded to SmartReplyRow, unchanged and in constructor
 * order. SmartReplyRow in turn hands the callbacks, action list and reply options to the detailed
 * notification card.
 */
package app.notification.ui;

import android.app.Notification;
import android.app.RemoteInput;

import c0.k1_2;
import c0.s_2;

import com.google.mlkit.nl.smartreply.SmartReplySuggestion;

import e0.z1_2;

import widget.complication.d3_2;
import widget.complication.i1_2;

import java.util.List;

import v0.n2_2;

import x0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SmartReplyPanel extends Lambda implements Function2 {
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
    /**
     * index and flags are not read in this class; SmartReplyRow masks their bits before handing
     * them to the card.
     */
    public final int index;
    public final int flags;

    public SmartReplyPanel(n2_2 state, k1_2 dismissState, ConfigState theme, s_2 shape, NotificationData suggestion, z1_2 replyState, NotificationComposablesKt.SmartReplyOptions smartReplyOptions, List<? extends Notification.Action> actions, Function2<? super SmartReplySuggestion, ? super Notification.Action, Unit> onSuggestionClick, Function1<? super NotificationData, Unit> onPrimaryClick, Function1<? super NotificationData, Unit> onDismissClick, Function2<? super Notification.Action, ? super RemoteInput, Unit> onActionWithInput, Function1<? super Notification.Action, Unit> onActionClick, Function0<Unit> onDismiss, int index, int flags) {
        super(2);
        this.state = state;
        this.dismissState = dismissState;
        this.theme = theme;
        this.shape = shape;
        this.suggestion = suggestion;
        this.replyState = replyState;
        this.smartReplyOptions = smartReplyOptions;
        // These casts only narrow the generic types; because of erasure nothing is checked at run
        // time, so lists and callbacks are stored as given.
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
    public final Object invoke(Object o, Object o1) {
        k_2 gestureListener = (k_2) o;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) o1).intValue() & 0xb) == 2 && gestureListener.t()) {
            gestureListener.v();
        } else {
            // Reads the current view configuration; the result is not used
            ((d3_2) gestureListener.f(i1_2.q_3)).f();
            n2_2 state;
            // The assignment inside the argument list sets the local state to this.state, so the
            // same object reaches both a_2.a and SmartReplyRow; the SmartReplyRow arguments must
            // stay in its constructor order, since several neighbouring parameters share a type
            // and a swap would still compile.
            androidx.compose.material3.a_2.a(state = this.state, SwipeDismissComposables.contentOne, null, false, false, f1.b_2.b(gestureListener, 1733359418, new SmartReplyRow(state, dismissState, theme, shape, suggestion, replyState, smartReplyOptions, actions, onSuggestionClick, onPrimaryClick, onDismissClick, onActionWithInput, onActionClick, onDismiss, index, flags)), gestureListener, 221232, 12);
        }
        return Unit.INSTANCE;
    }
}
