package app.garbenor.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderTouchListener implements View.OnTouchListener {
    public final QuickTogglesPreferenceAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public HolderTouchListener(QuickTogglesPreferenceAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        QuickTogglesPreferenceAdapter adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
        if (event.getAction() == 0) {
            adapter.dragListener.onItemBound(holder);
        }
        return true;
    }
}
