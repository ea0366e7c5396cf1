/*
 * On click, hides the SelectionAdapter row's view and then passes the item at the position stored
 * at construction to the adapter's onHide callback.
 */
package app.wallpaper.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HideAndNotifyClickListener implements View.OnClickListener {
    public final SelectionAdapter.SelectionHolder holder;
    public final SelectionAdapter owner;
    /**
     * Fixed at construction; it is not re-read from the holder when clicked.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        SelectionAdapter.SelectionHolder selectionHolder = this.holder;
        Intrinsics.checkNotNullParameter(selectionHolder, "$holder");
        SelectionAdapter selectionAdapter = this.owner;
        Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
        // 8 is View.GONE, so the row stops taking layout space before the callback runs.
        selectionHolder.view.setVisibility(8);
        ((Function1) selectionAdapter.onHide).invoke(selectionAdapter.items.get(this.position));
    }

    public HideAndNotifyClickListener(int i, SelectionAdapter.SelectionHolder selectionHolder, SelectionAdapter selectionAdapter) {
        this.holder = selectionHolder;
        this.owner = selectionAdapter;
        this.position = i;
    }
}
