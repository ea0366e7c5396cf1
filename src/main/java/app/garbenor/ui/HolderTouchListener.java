package app.garbenor.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderTouchListener implements View.OnTouchListener {
    public final QuickTogglesPreferenceAdapter adapter;
    public final RecyclerView.c0_2 holder;

    public HolderTouchListener(QuickTogglesPreferenceAdapter adapter, RecyclerView.c0_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        QuickTogglesPreferenceAdapter adapter = this.adapter;
        yq.k_2.g(adapter, "this$0");
        RecyclerView.c0_2 holder = this.holder;
        yq.k_2.g(holder, "$holder");
        if (event.getAction() == 0) {
            adapter.dragListener.onItemBound(holder);
        }
        return true;
    }
}
