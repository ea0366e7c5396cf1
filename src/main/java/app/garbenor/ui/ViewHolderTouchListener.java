/*
 * Touch listener on a WidgetListAdapter row that hands this holder to the adapter's
 * dragListener.onItemBound when a finger goes down.
 */
package app.garbenor.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderTouchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder viewHolder;
    public final WidgetListAdapter widgetListAdapter;

    public ViewHolderTouchListener(WidgetListAdapter widgetListAdapter, RecyclerView.ViewHolder viewHolder) {
        this.widgetListAdapter = widgetListAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        WidgetListAdapter this_run = this.widgetListAdapter;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // 0 is MotionEvent.ACTION_DOWN. Move and up events do nothing here but still return true,
        // so the view's own touch handling, clicks included, never runs.
        if (event.getAction() == 0) {
            this_run.dragListener.onItemBound(holder);
            return true;
        }
        return true;
    }
}
