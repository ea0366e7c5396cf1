/*
 * Forwards a tap on a clock-face card to the adapter's onSelected function with the card's
 * position, but only when that card is not already checked, so tapping the current choice does
 * nothing.
 */
package app.branoro.parent;

import android.view.View;

public final class ClockFaceClickListener implements View.OnClickListener {
    public final ClockFaceAdapter.ClockFaceViewHolder holder;
    public final ClockFaceAdapter adapter;
    public final int position;

    public ClockFaceClickListener(ClockFaceAdapter.ClockFaceViewHolder clockFaceViewHolder, ClockFaceAdapter clockFaceAdapter, int i) {
        this.holder = clockFaceViewHolder;
        this.adapter = clockFaceAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ClockFaceAdapter.ClockFaceViewHolder clockFaceViewHolder = this.holder;
        int i = this.position;
        ClockFaceAdapter clockFaceAdapter = this.adapter;
        if (!clockFaceViewHolder.card.isChecked()) {
            clockFaceAdapter.onSelected.invoke(Integer.valueOf(i));
        }
    }
}
