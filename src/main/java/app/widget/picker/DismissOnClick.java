/*
 * Holds a sheet state object and, when invoked with a non-null receiver, calls p(false) on it and
 * returns Unit; a null receiver throws before that call.
 */
package app.widget.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissOnClick extends Lambda implements Function1 {
    public final o1.g_2 sheet;

    public DismissOnClick(o1.g_2 sheetState) {
        super(1);
        this.sheet = sheetState;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((p0.q0_2) object, "$this$$receiver");
        this.sheet.p(false);
        return Unit.INSTANCE;
    }
}
