/*
 * A no-argument callback, one per notification group row, that passes a group's name, its item
 * count and one item's key to onSelected. It captures the row index, the group and two state
 * objects. The count and key are read from groupsState's current value when it is invoked, not
 * from the captured group.
 */
package app.notification.ui;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import lq.r_2;

import x0.l1_2;
import x0.s3_2;

public final class GroupSelectionLambda extends Lambda implements Function0<Unit> {
    public final int index;
    public final Function3<String, Integer, String, Unit> onSelected;
    public final Pair<String, List<NotificationData>> group;
    public final l1_2 listState;
    public final s3_2<List<Pair<String, List<NotificationData>>>> groupsState;

    public GroupSelectionLambda(
            int index,
            Function3<? super String, ? super Integer, ? super String, Unit> onSelected,
            Pair<String, ? extends List<? extends NotificationData>> group,
            l1_2 listState,
            s3_2<? extends List<? extends Pair<String, ? extends List<? extends NotificationData>>>> groupsState) {
        super(0);
        this.index = index;
        // These casts only drop wildcard bounds; generics are erased, so no runtime check happens
        // here.
        this.onSelected = (Function3<String, Integer, String, Unit>) onSelected;
        this.group = (Pair<String, List<NotificationData>>) (Pair) group;
        this.listState = listState;
        this.groupsState = (s3_2<List<Pair<String, List<NotificationData>>>>) (s3_2) groupsState;
    }

    @Override
    public final Unit invoke() {
        int pos = index;
        listState.g(pos);
        String packageName = group.getFirst();
        // index must still be a valid position in the current list, or get throws. The name comes
        // from group but the count and key come from the list, so the entry at index is expected
        // to be that same group.
        int num = groupsState.getValue().get(pos).getSecond().size();
        String key = ((NotificationData) r_2.c0((List) groupsState.getValue().get(pos).getSecond())).key;
        onSelected.invoke(packageName, num, key);
        return Unit.INSTANCE;
    }
}
