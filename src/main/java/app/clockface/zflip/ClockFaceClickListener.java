/*
 * Handles a tap on one clock face card by passing the position captured at bind time to the
 * adapter's onItemSelected callback, and does nothing when that card is already checked.
 */
package app.clockface.zflip;

import android.view.View;

public final class ClockFaceClickListener implements View.OnClickListener {

    public final ClockFaceAdapter.ClockFaceViewHolder holder;
    public final ClockFaceAdapter owner;
    /**
     * Fixed at construction; the holder is not asked for its current position when clicked.
     */
    public final int position;

    public ClockFaceClickListener(ClockFaceAdapter.ClockFaceViewHolder holder, ClockFaceAdapter owner, int position) {
        this.holder = holder;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ClockFaceAdapter.ClockFaceViewHolder holder = this.holder;
        ClockFaceAdapter owner = this.owner;
        // Only report a selection when the card is not already the checked one
        if (!holder.cardView.isChecked()) {
            owner.onItemSelected.invoke(position);
        }
    }
}
