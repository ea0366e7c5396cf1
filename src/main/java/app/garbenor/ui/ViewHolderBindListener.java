package app.garbenor.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback that receives a bound RecyclerView view holder.
 */
public interface ViewHolderBindListener {
    void onItemBound(RecyclerView.c0_2 viewHolder);
}
