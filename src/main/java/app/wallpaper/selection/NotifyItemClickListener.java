/*
 * On click, passes the SelectionAdapter item at the position fixed at construction to the
 * adapter's onNotify callback.
 */
package app.wallpaper.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyItemClickListener implements View.OnClickListener {
    public final SelectionAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The position is not re-read from a holder, so it indexes items as the list stands at
        // click time; an index past the end throws from get.
        int i = this.position;
        SelectionAdapter selectionAdapter = this.owner;
        Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
        ((Function1) selectionAdapter.onNotify).invoke(selectionAdapter.items.get(i));
    }

    public NotifyItemClickListener(SelectionAdapter selectionAdapter, int i) {
        this.owner = selectionAdapter;
        this.position = i;
    }
}
