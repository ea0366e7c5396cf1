/*
 * Single-method callback that hands a RecyclerView.ViewHolder to its implementer.
 */
package app.garbenor.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBindListener {
    void onItemBound(RecyclerView.ViewHolder viewHolder);
}
